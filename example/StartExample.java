/*
 * Creates MainActivity and prints its state label twice, once as first shown and once after the
 * permissions are granted and the screen has paused and resumed. It then makes the service's
 * binder the answer to bindService, binds, and idles the main looper so the connection stores an
 * FyAIProvider proxy. Next it reads a JSON object from disk, copies its top-level entries into a
 * map and passes that map to aiInitSdk, printing every callback the service makes. The order
 * matters: the binder must be registered before bindService and the looper idled before
 * provider[0] is read.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.TextView;

import com.talvatia.pay.ai.FyAIProvider;
import com.talvatia.pay.ai.FyAIRemoteCallback;
import com.talvatia.pay.ai.R;
import com.talvatia.pay.ai.service.FyAIService;
import com.talvatia.pay.ai.ui.MainActivity;
import com.talvatia.pay.ai.utils.AppPermissionUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Starts the app under Robolectric, its host here: the permission screen, then FyAIService bound
 * as a point-of-sale app binds it, with aiInitSdk sent from the JSON file named by -Dinit.
 * Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() drives the activity through create, start and resume, so the label read next
        // shows the state before any permission is granted.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        TextView stateTv = screen.get().findViewById(R.id.stateTv);
        System.out.println("MainActivity: " + stateTv.getText());

        // The user allows all four in the system's dialog; the screen resumes when it closes.
        shadowOf(app).grantPermissions(AppPermissionUtils.USE_PERMISSION_ARRAY);
        screen.pause().resume();
        System.out.println("MainActivity: " + stateTv.getText());

        Intent intent = new Intent().setComponent(new ComponentName(app, FyAIService.class));
        // The service is created directly and its onBind result kept, so the next line can
        // register it as the binder bindService hands to the connection.
        IBinder binder = Robolectric.buildService(FyAIService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
        // A one-element array lets the anonymous connection store the proxy, because a captured
        // local must be effectively final; it stays null until the looper runs.
        final FyAIProvider[] provider = new FyAIProvider[1];
        app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                provider[0] = FyAIProvider.Stub.asInterface(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // The connection callback is delivered through the main looper, so idling it here is what
        // fills provider[0]; without it the aiInitSdk call below would hit a null provider.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Without -Dinit the path falls back to example/init.json, resolved against the working
        // directory.
        String path = System.getProperty("init", "example/init.json");
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        Map<String, Object> map = new HashMap<>();
        // Only top-level keys are copied; nested objects and arrays go in as JSONObject and
        // JSONArray values, and a JSON null as JSONObject.NULL rather than Java null.
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.get(key));
        }
        System.out.println("aiInitSdk " + map);
        // The callback only prints and nothing is asserted, so a failed init shows only as the
        // printed code and message.
        provider[0].aiInitSdk(map, new FyAIRemoteCallback.Stub() {
            @Override
            public void aiInitResult(int code, String message) {
                System.out.println("aiInitResult " + code + " " + message);
            }

            @Override
            public void aiUpdateResult(int code, String message) {
                System.out.println("aiUpdateResult " + code + " " + message);
            }

            @Override
            public void aiMarkResult(int code, String message) {
                System.out.println("aiMarkResult " + code + " " + message);
            }

            @Override
            public void aiOnEventMatching(List<String> plus, String matchingTag, String imgPath) {
                System.out.println("aiOnEventMatching " + plus + " " + matchingTag + " " + imgPath);
            }
        });
    }
}
