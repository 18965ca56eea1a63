// Stand-in for the scale vendor's recognition SDK, served by no registry. It stands for a device
// (camera and recognition model) and for the vendor's licence server: it keeps the uploaded
// product list and answers matching from it, and the licence server always refuses.
package cn.smart.yoyolib.libs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.smart.yoyolib.core.aidl.YoYoItemInfo;
import cn.smart.yoyolib.libs.bean.request.AIMatchingRequest;
import cn.smart.yoyolib.libs.bean.request.ActivateRequest;
import cn.smart.yoyolib.libs.bean.request.AiMarkRequest;
import cn.smart.yoyolib.libs.bean.request.InitRequest;
import cn.smart.yoyolib.libs.bean.request.ScaleDataRequest;
import cn.smart.yoyolib.libs.bean.response.MatchingReply;
import cn.smart.yoyolib.libs.callback.HttpCallbackListener;
import cn.smart.yoyolib.libs.callback.IYoYoAiListener;

import com.yoyo.ui.YoYoActivity;
import com.yoyo.ui.constants.YoyoSdkConfig;
import com.yoyo.yoyobase.log.SLogUtils;
import com.yoyo.yoyodata.bean.response.Reply;
import com.yoyo.yoyodata.constants.ReplyCode;
import com.yoyo.yoyodata.enums.YoYoActivityTagEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class YoYoUtils {

    /** The device's activation state: a new device is not activated. */
    private static boolean activated = false;
    private static IYoYoAiListener listener;
    private static YoyoSdkConfig config;
    private static List<YoYoItemInfo> items = new ArrayList<>();
    private static final Set<String> matchingTags = new HashSet<>();

    private YoYoUtils() {
    }

    public static void init(Context context, InitRequest request, IYoYoAiListener aiListener, YoyoSdkConfig sdkConfig) {
        listener = aiListener;
        config = sdkConfig;
        if (TextUtils.isEmpty(request.getSocialCode()) || TextUtils.isEmpty(request.getSocialKey())) {
            aiListener.onEventInit(new Reply<>(ReplyCode.ErrParamEmpty, "socialCode 和 socialKey 不能为空", null));
            return;
        }
        aiListener.onEventInit(new Reply<>(ReplyCode.Success, "初始化成功", null));
        aiListener.onEventActive(isActivateStatus());
    }

    public static Reply<Boolean> isActivateStatus() {
        return new Reply<>(ReplyCode.Success, activated ? "已激活" : "未激活", activated);
    }

    /**
     * For tests only: marks the device activated or not. No main code calls it.
     */
    public static void setActivateStatus(boolean status) {
        activated = status;
    }

    /**
     * The licence server: it refuses every activation, and the device stays unactivated.
     */
    public static void initActivate(ActivateRequest request, HttpCallbackListener<String> callback) {
        callback.onEventActivityFailure(new Reply<>(ReplyCode.ErrActivateRefused, "激活失败，激活服务器拒绝了激活码", null));
    }

    /**
     * The request's items become the scale's product list, replacing the earlier one.
     */
    public static void setScaleData(ScaleDataRequest request) {
        items = new ArrayList<>(request.getData());
    }

    /**
     * The scale's product list as last set.
     */
    public static List<YoYoItemInfo> getScaleData() {
        return items;
    }

    /**
     * Answers on the listener: the plu of every product on shelf and unlocked, in upload order,
     * under a new matching tag; an error without data when the weight is below the minimum.
     */
    public static void aiMatching(AIMatchingRequest request) {
        if (listener == null) {
            return;
        }
        if (request.getWeight() < config.getMinimumIdentificationGram()) {
            listener.onEventAIMatching(new Reply<>(ReplyCode.ErrWeightTooLow, "重量低于最小识别重量", null));
            return;
        }
        List<String> plus = new ArrayList<>();
        for (YoYoItemInfo item : items) {
            if (item.getIsOn() == 1 && item.getIsLock() == 1) {
                plus.add(item.getPlu());
            }
        }
        String matchingTag = UUID.randomUUID().toString();
        matchingTags.add(matchingTag);
        listener.onEventAIMatching(new Reply<>(ReplyCode.Success, "识别成功", new MatchingReply(plus, matchingTag, null)));
    }

    public static void aiMark(AiMarkRequest request) {
        if (!matchingTags.contains(request.getMatchingTag())) {
            throw new IllegalArgumentException("未知的识别标签：" + request.getMatchingTag());
        }
        SLogUtils.i("标记 " + request.getMatchingTag() + " -> " + request.getPlu());
    }

    public static void startYoYoActivity(Context context, YoYoActivityTagEnum tag) {
        Intent intent = new Intent(context, YoYoActivity.class);
        intent.putExtra(YoYoActivity.EXTRA_TAG, tag);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Forgets the listener, the products and the matching tags; the activation state stays.
     */
    public static void unInit() {
        listener = null;
        items = new ArrayList<>();
        matchingTags.clear();
    }
}
