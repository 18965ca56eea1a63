/*
 * Checks MainActivity under Robolectric in three ways. First, it is the launcher screen, and its
 * state label keeps asking for the four permissions until they are granted, after which a tap
 * finishes the activity. Second, its hidden buttons still open the SDK screens. Third, the
 * generated view binding finds the layout's views. Permission changes only appear after a pause
 * and resume, so the test drives the lifecycle by hand.
 */
package com.talvatia.pay.ai.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talvatia.pay.ai.R;
import com.talvatia.pay.ai.databinding.ActivityMainBinding;
import com.talvatia.pay.ai.utils.AppPermissionUtils;
import com.yoyo.ui.YoYoActivity;
import com.yoyo.yoyodata.enums.YoYoActivityTagEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void asksPermissionsUntilGrantedThenTapExits() {
        Application app = RuntimeEnvironment.getApplication();
        // The package's launch intent names MainActivity, which shows the manifest marks it as the
        // launcher.
        assertEquals(MainActivity.class.getName(), app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        TextView stateTv = activity.findViewById(R.id.stateTv);

        // setup() alone triggers the first request, with request code 0, before any tap.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertArrayEquals(AppPermissionUtils.USE_PERMISSION_ARRAY, asked.requestedPermissions);
        assertEquals(0, asked.requestCode);
        assertEquals("未授权，点击授权", stateTv.getText().toString());
        assertEquals(Color.RED, stateTv.getCurrentTextColor());
        // A tap while permissions are missing asks again: a new request object is recorded and the
        // activity does not finish.
        stateTv.performClick();
        assertNotSame(asked, shadow.getLastRequestedPermission());
        assertFalse(activity.isFinishing());

        shadowOf(app).grantPermissions(AppPermissionUtils.USE_PERMISSION_ARRAY);
        // The label is refreshed on resume, so the granted text and green colour appear only after
        // the pause and resume.
        controller.pause().resume();
        assertEquals("已授权，点击退出", stateTv.getText().toString());
        assertEquals(Color.GREEN, stateTv.getCurrentTextColor());
        stateTv.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hiddenButtonsOpenTheSdkScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View setting = activity.findViewById(R.id.yoyoSettingBtn);
        View study = activity.findViewById(R.id.yoyoStodyBtn);
        // All three buttons start hidden, yet the clicks below still work, since performClick does
        // not check visibility.
        assertEquals(View.GONE, setting.getVisibility());
        assertEquals(View.GONE, study.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.yoyoManagerBtn).getVisibility());

        setting.performClick();
        assertEquals(YoYoActivityTagEnum.SETTING,
                shadowOf(activity).getNextStartedActivity().getSerializableExtra(YoYoActivity.EXTRA_TAG));
        study.performClick();
        assertEquals(YoYoActivityTagEnum.STUDY,
                shadowOf(activity).getNextStartedActivity().getSerializableExtra(YoYoActivity.EXTRA_TAG));
    }

    @Test
    public void bindingBindsTheScreenAndNamesAMissingView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // bind is given the first child of the content view, which is the root the activity
        // inflated.
        ActivityMainBinding binding = ActivityMainBinding.bind(root);
        assertSame(root, binding.getRoot());
        assertSame(activity.findViewById(R.id.stateTv), binding.stateTv);
        assertSame(activity.findViewById(R.id.yoyoStodyBtn), binding.yoyoStodyBtn);

        try {
            // A bare FrameLayout lacks btnLayout, so bind throws a NullPointerException whose
            // message gives that id with its package.
            ActivityMainBinding.bind(new FrameLayout(activity));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.talvatia.pay.ai:id/btnLayout", e.getMessage());
        }
    }
}
