/*
 * Tests the FyAIService binder as a client sees it. Each test gets a proxy from the service's
 * onBind, sends maps and lists through FyAIProvider, and compares the text lines collected by one
 * shared callback. Before each test YoYoUtils is reset to an unactivated device with no listener,
 * products or tags, because its state is static. The expected answers follow from YoYoUtils as
 * shown: activation is always refused, matching returns the products that are on shelf and
 * unlocked, and marking accepts only tags that matching issued.
 */
package com.talvatia.pay.ai.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import cn.smart.yoyolib.core.aidl.YoYoItemInfo;
import cn.smart.yoyolib.libs.YoYoUtils;

import com.talvatia.pay.ai.FyAIProvider;
import com.talvatia.pay.ai.FyAIRemoteCallback;
import com.talvatia.pay.ai.listener.CompanyName;
import com.talvatia.pay.ai.utils.AppPermissionUtils;
import com.yoyo.ui.YoYoActivity;
import com.yoyo.yoyodata.constants.ReplyCode;
import com.yoyo.yoyodata.enums.PriceUnitTypeEnum;
import com.yoyo.yoyodata.enums.YoYoActivityTagEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FyAIServiceTest {

    private Application app;
    private FyAIProvider provider;
    /**
     * Each callback appends one line as kind, code and message, so one assertEquals checks the
     * whole order of answers.
     */
    private final List<String> answers = new ArrayList<>();
    /**
     * The plus list and tag from the latest matching answer; both become null after a matching
     * that had no result.
     */
    private List<String> plus;
    private String matchingTag;

    /**
     * One callback object serves every call in a test, and the assertions read answers right after
     * each provider call returns.
     */
    private final FyAIRemoteCallback callback = new FyAIRemoteCallback.Stub() {
        @Override
        public void aiInitResult(int code, String message) {
            answers.add("init " + code + " " + message);
        }

        @Override
        public void aiUpdateResult(int code, String message) {
            answers.add("update " + code + " " + message);
        }

        @Override
        public void aiMarkResult(int code, String message) {
            answers.add("mark " + code + " " + message);
        }

        @Override
        public void aiOnEventMatching(List<String> plus, String matchingTag, String imgPath) {
            // The outer fields are set through FyAIServiceTest.this because the parameter names
            // shadow them.
            FyAIServiceTest.this.plus = plus;
            FyAIServiceTest.this.matchingTag = matchingTag;
            answers.add("matching " + plus + " " + imgPath);
        }
    };

    /**
     * Permissions are granted here, so only tests that deny them on purpose see the permission
     * answer.
     */
    @Before
    public void bind() {
        // Activation is reset separately, because unInit clears the listener, products and tags
        // but leaves the activation flag.
        YoYoUtils.setActivateStatus(false);
        YoYoUtils.unInit();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(AppPermissionUtils.USE_PERMISSION_ARRAY);
        Intent intent = new Intent(app, FyAIService.class);
        // The service is created directly and its binder wrapped, without going through
        // bindService.
        provider = FyAIProvider.Stub.asInterface(
                Robolectric.buildService(FyAIService.class, intent).create().get().onBind(intent));
    }

    /**
     * An empty cdKey leads init into the no-cd-key branch, which answers with errorCode -1.
     */
    private static Map<String, Object> initMap(String cdKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("companyName", CompanyName.YOYO);
        map.put("socialCode", "code");
        map.put("socialKey", "key");
        map.put("cdKey", cdKey);
        return map;
    }

    /**
     * Every item has unitPrice 1290 and unitType 1, so after upload the price is 1290 and the unit
     * is NumberType; isOn and isLock decide which plus matching returns.
     */
    private static Map<String, Object> item(String plu, int isOn, int isLock) {
        Map<String, Object> map = new HashMap<>();
        map.put("plu", plu);
        map.put("itemName", "商品" + plu);
        map.put("isOn", isOn);
        map.put("isLock", isLock);
        map.put("unitPrice", 1290);
        map.put("unitType", 1);
        return map;
    }

    /**
     * stable is fixed at 1, so the weight alone decides the outcome against the 5 gram minimum set
     * at init: 120 passes and 4 does not.
     */
    private static Map<String, Object> matching(int weight) {
        Map<String, Object> map = new HashMap<>();
        map.put("weight", weight);
        map.put("stable", 1);
        return map;
    }

    private static Map<String, Object> mark(String matchingTag) {
        Map<String, Object> map = new HashMap<>();
        map.put("matchingTag", matchingTag);
        map.put("plu", "1");
        return map;
    }

    /**
     * Inits on an activated device and then clears the success line, so a test starts with an
     * empty answers list.
     */
    private void initActivated() throws Exception {
        YoYoUtils.setActivateStatus(true);
        provider.aiInitSdk(initMap("cd"), callback);
        answers.clear();
    }

    private void uploadAndMatch() throws Exception {
        // Of the four items only 1 and 4 are both on shelf and unlocked, so matching at 120 grams
        // answers plus [1, 4].
        provider.aiUploadScaleData(false, Arrays.asList(item("1", 1, 1), item("2", 0, 1), item("3", 1, 0), item("4", 1, 1)));
        provider.aiMatching(matching(120));
    }

    @Test
    public void initOnActivatedDeviceSucceedsAndRepeatAnswersAtOnce() throws Exception {
        // The service has to be exported, because apps in other packages bind to it.
        assertTrue(app.getPackageManager().getServiceInfo(new ComponentName(app, FyAIService.class), 0).exported);
        YoYoUtils.setActivateStatus(true);
        provider.aiInitSdk(initMap("cd"), callback);
        // The test expects this second init, even with an empty map, to get the same success
        // answer at once.
        provider.aiInitSdk(new HashMap<>(), callback);
        assertEquals(Arrays.asList("init 0 初始化成功", "init 0 初始化成功"), answers);
    }

    @Test
    public void initFailures() throws Exception {
        // Denying a single one of the four permissions is enough to get the 103 answer.
        shadowOf(app).denyPermissions(AppPermissionUtils.USE_PERMISSION_ARRAY[1]);
        provider.aiInitSdk(initMap("cd"), callback);
        shadowOf(app).grantPermissions(AppPermissionUtils.USE_PERMISSION_ARRAY);

        // Both missing keys are named together in one 100 answer, socialKey before cdKey.
        Map<String, Object> missing = initMap("cd");
        missing.remove("socialKey");
        missing.remove("cdKey");
        provider.aiInitSdk(missing, callback);

        Map<String, Object> noSocialCode = initMap("cd");
        noSocialCode.put("socialCode", "");
        // An empty socialCode is not reported as a missing key; it reaches the SDK, whose
        // ErrParamEmpty reply comes back as 101 with that code appended.
        provider.aiInitSdk(noSocialCode, callback);
        // With valid keys on an unactivated device, init moves on to cd-key activation, which
        // YoYoUtils refuses.
        provider.aiInitSdk(initMap("cd"), callback);
        // An empty cd-key stops before activation is tried, and YoYoIdentify's -1 shows in the
        // errorCode suffix.
        provider.aiInitSdk(initMap(""), callback);

        assertEquals(Arrays.asList(
                "init 103 应用没有权限，请打开应用申请权限！",
                "init 100 初始化参数 socialKey,cdKey 不能为空!",
                "init 101 socialCode 和 socialKey 不能为空（errorCode=" + ReplyCode.ErrParamEmpty.getCode() + "）",
                "init 101 激活失败，激活服务器拒绝了激活码（errorCode=" + ReplyCode.ErrActivateRefused.getCode() + "）",
                "init 101 请配置激活码（errorCode=-1）"), answers);
    }

    @Test
    public void uploadKeepsItemsAsMapped() throws Exception {
        initActivated();
        // The string in the middle is skipped rather than refused, so two items arrive and item 2
        // sits at index 1.
        provider.aiUploadScaleData(false, Arrays.asList(item("1", 1, 1), "not a map", item("2", 0, 1)));
        assertEquals(Arrays.asList("update 0 成功"), answers);
        List<YoYoItemInfo> items = YoYoUtils.getScaleData();
        assertEquals(2, items.size());
        assertEquals("2", items.get(1).getPlu());
        assertEquals(0, items.get(1).getIsOn());
        assertEquals(1290, items.get(0).getUnitPrice());
        assertEquals(PriceUnitTypeEnum.NumberType, items.get(0).getUnitType());
    }

    @Test
    public void uploadRefusals() throws Exception {
        // No callback has been passed yet, so this upload before any init adds no answer line.
        provider.aiUploadScaleData(false, Arrays.asList(item("1", 1, 1)));
        shadowOf(app).denyPermissions(AppPermissionUtils.USE_PERMISSION_ARRAY);
        provider.aiInitSdk(initMap("cd"), callback);
        shadowOf(app).grantPermissions(AppPermissionUtils.USE_PERMISSION_ARRAY);
        // After a failed init the callback is known, and the upload is refused with an init line
        // and code 101, not an update line.
        provider.aiUploadScaleData(false, Arrays.asList(item("1", 1, 1)));
        provider.aiInitSdk(initMap("cd"), callback);
        // After the refused activation the upload answer is 102, carrying the activation error
        // code.
        provider.aiUploadScaleData(false, Arrays.asList(item("1", 1, 1)));

        YoYoUtils.setActivateStatus(true);
        provider.aiInitSdk(initMap("cd"), callback);
        // With the SDK ready, an empty list gives update 200 and a list with no maps gives update
        // 201; neither fills the product list, which the last assertion shows is still empty.
        provider.aiUploadScaleData(false, new ArrayList<>());
        provider.aiUploadScaleData(false, Arrays.asList("a", 1));

        int refused = ReplyCode.ErrActivateRefused.getCode();
        assertEquals(Arrays.asList(
                "init 103 应用没有权限，请打开应用申请权限！",
                "init 101 请先初始化SDK",
                "init 101 激活失败，激活服务器拒绝了激活码（errorCode=" + refused + "）",
                "init 102 sdk 初始化插件异常,错误代码：" + refused,
                "init 0 初始化成功",
                "update 200 传称商品不能为空",
                "update 201 传称商品解析错误"), answers);
        assertEquals(0, YoYoUtils.getScaleData().size());
    }

    @Test
    public void matchingAnswersPlusOnShelfAndUnlocked() throws Exception {
        initActivated();
        uploadAndMatch();
        assertEquals(Arrays.asList("1", "4"), plus);
        assertNotNull(matchingTag);

        // 4 grams is below the 5 gram minimum, so the SDK replies with an error and the callback
        // gets null plus and tag instead of the earlier values.
        provider.aiMatching(matching(4));
        assertNull(plus);
        assertNull(matchingTag);
        assertEquals(Arrays.asList("update 0 成功", "matching [1, 4] null", "matching null null"), answers);
    }

    @Test
    public void markAcceptsOnlyAGivenTag() throws Exception {
        initActivated();
        uploadAndMatch();
        answers.clear();
        // The tag from the real matching is accepted with code 0, while an unknown tag makes
        // YoYoUtils throw and comes back as 301 with the tag in the message.
        provider.aiMark(mark(matchingTag));
        provider.aiMark(mark("unknown"));
        assertEquals(Arrays.asList("mark 0 标记完成！", "mark 301 未知的识别标签：unknown"), answers);
    }

    @Test
    public void showUiStartsTheSdkScreens() throws Exception {
        initActivated();
        // Type 1 opens SETTING and 2 opens STUDY, each with FLAG_ACTIVITY_NEW_TASK because the
        // start comes from the application rather than an activity; type 3 opens nothing.
        provider.aiShowUI(1);
        Intent setting = shadowOf(app).getNextStartedActivity();
        assertEquals(YoYoActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals(YoYoActivityTagEnum.SETTING, setting.getSerializableExtra(YoYoActivity.EXTRA_TAG));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, setting.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        provider.aiShowUI(2);
        assertEquals(YoYoActivityTagEnum.STUDY,
                shadowOf(app).getNextStartedActivity().getSerializableExtra(YoYoActivity.EXTRA_TAG));
        provider.aiShowUI(3);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void releaseStopsLaterCalls() throws Exception {
        initActivated();
        uploadAndMatch();
        String tag = matchingTag;
        answers.clear();
        // After release the upload, the matching and the mark each answer init 102 with code 0,
        // which gives three identical lines.
        provider.aiRelease();
        uploadAndMatch();
        provider.aiMark(mark(tag));
        String refused = "init 102 sdk 初始化插件异常,错误代码：0";
        assertEquals(Arrays.asList(refused, refused, refused), answers);
    }
}
