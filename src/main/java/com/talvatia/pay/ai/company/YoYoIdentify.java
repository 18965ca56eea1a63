/*
 * Wraps the recognition SDK's static YoYoUtils calls in an instance that the caller drives in
 * order: initIdentifySdk first, then scale uploads, matching, marking and UI calls, with unInit
 * last. Init is a chain of SDK callbacks. The init reply reports only failures, and the activation
 * reply either ends in success or passes control to fyInitActivate for cd-key activation. Matching
 * and marking return nothing themselves; matching answers come back later through the listener
 * registered at init. The private trans methods copy the caller's model objects into SDK request
 * beans and turn integer codes into SDK enums.
 */
package com.talvatia.pay.ai.company;

import android.content.Context;
import android.text.TextUtils;

import cn.smart.yoyolib.core.aidl.YoYoItemInfo;
import cn.smart.yoyolib.libs.YoYoUtils;
import cn.smart.yoyolib.libs.bean.request.AIMatchingRequest;
import cn.smart.yoyolib.libs.bean.request.ActivateInfo;
import cn.smart.yoyolib.libs.bean.request.ActivateRequest;
import cn.smart.yoyolib.libs.bean.request.AiMarkRequest;
import cn.smart.yoyolib.libs.bean.request.InitRequest;
import cn.smart.yoyolib.libs.bean.request.ScaleDataRequest;
import cn.smart.yoyolib.libs.bean.request.ShopBaseInfo;
import cn.smart.yoyolib.libs.bean.response.MatchingReply;
import cn.smart.yoyolib.libs.callback.HttpCallbackListener;
import cn.smart.yoyolib.libs.callback.IYoYoAiListener;

import com.talvatia.pay.ai.constants.FyConstants;
import com.talvatia.pay.ai.listener.IdentifyAIMatchingListener;
import com.talvatia.pay.ai.listener.IdentifyFactoryInterface;
import com.talvatia.pay.ai.model.FyAIInitParams;
import com.talvatia.pay.ai.model.FyAIMarkParams;
import com.talvatia.pay.ai.model.FyAIMatchingParams;
import com.talvatia.pay.ai.model.FyAIMatchingResult;
import com.talvatia.pay.ai.model.FyAIScaleParams;
import com.talvatia.pay.ai.model.SingleScaleData;
import com.yoyo.ui.constants.YoyoSdkConfig;
import com.yoyo.yoyobase.log.SLogUtils;
import com.yoyo.yoyodata.bean.response.Reply;
import com.yoyo.yoyodata.constants.ReplyCode;
import com.yoyo.yoyodata.enums.MarkTypeEnum;
import com.yoyo.yoyodata.enums.PriceUnitTypeEnum;
import com.yoyo.yoyodata.enums.RecognitionModelEnum;
import com.yoyo.yoyodata.enums.ScaleTypeEnum;
import com.yoyo.yoyodata.enums.WeightStableEnum;
import com.yoyo.yoyodata.enums.YoYoActivityTagEnum;
import com.yoyo.yoyonet.bean.info.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter from IdentifyFactoryInterface to YoYoUtils. SDK replies are turned into
 * FyAIMatchingResult objects and initSuccess/initFailed calls on the caller's listener.
 */
public class YoYoIdentify implements IdentifyFactoryInterface {

    /**
     * Prefix on every SLogUtils line written by this class.
     */
    public final static String TAG = "FY_YoYoAI";

    /**
     * Latest activation outcome, stored by onEventActive or by the cd-key reply and reset at each
     * init; no method outside the init chain reads it.
     */
    private boolean activeSuccess = false;

    @Override
    public boolean isActiveState() {
        // Activation state is read from the SDK on every call, not from the activeSuccess field.
        return (boolean) YoYoUtils.isActivateStatus().getData();
    }

    /**
     * The anonymous SDK listener captures both params and listener, so later matching replies
     * reach this listener for as long as the SDK keeps this callback.
     */
    @Override
    public void initIdentifySdk(Context context, FyAIInitParams params, final IdentifyAIMatchingListener listener) {
        // Reset so that a repeated init counts as not activated until the SDK reports otherwise.
        activeSuccess = false;
        YoyoSdkConfig config = new YoyoSdkConfig();
        config.setLoadSoDynamically(false);
        // Native libraries are not loaded dynamically, and the minimum identification weight is
        // set to 5 grams.
        config.setMinimumIdentificationGram(5);
        // Only socialCode and socialKey go to the SDK's init; the cd-key and shop name stay in
        // params for the activation step.
        YoYoUtils.init(context, new InitRequest(params.getSocialCode(), params.getSocialKey()), new IYoYoAiListener() {
            @Override
            public void onEventAIMatching(Reply<MatchingReply> reply) {
                SLogUtils.i(TAG + " onEventAIMatching 结果：" + reply.getCode().toString() + " " + reply.getMessage());
                MatchingReply result = reply.getData();
                // Only a successful reply that carries data gives a filled result. Any other reply
                // still reaches the listener as an empty FyAIMatchingResult, so callers always get
                // a callback.
                if (reply.getCode() == ReplyCode.Success && result != null) {
                    // The plus list, tag and image path pass through unchanged; the tag is the
                    // value a later aiMark sends back.
                    listener.onEventAIMatching(new FyAIMatchingResult(result.getPlus(), result.getMatchingTag(), result.getImgPath() ));
                } else {
                    listener.onEventAIMatching(new FyAIMatchingResult());
                }
            }

            @Override
            public void onEventInit(Reply reply) {
                SLogUtils.i(TAG + " onEventInit 结果：" + reply.getCode().toString() + " " + reply.getMessage());
                // Only failure is reported here. Success is decided later in onEventActive.
                if (reply.getCode() != ReplyCode.Success) {
                    listener.initFailed(reply.getCode().getCode(), reply.getMessage());
                }
            }

            @Override
            public void onEventActive(Reply reply) {
                // Init is followed by an activation check. An unactivated device falls through to
                // cd-key activation, which then reports the final success or failure.
                activeSuccess = isActiveState();
                SLogUtils.i(TAG + " activeSuccess="+activeSuccess+" onEventActive 结果：" + reply.getCode().toString() + " " + reply.getMessage());
                if (activeSuccess) {
                    listener.initSuccess();
                } else {
                    // params is the init argument captured by this anonymous class, so activation
                    // uses the same cd-key and shop name that init was given.
                    fyInitActivate(params, listener);
                }
            }
        }, config);
    }

    /**
     * Runs only when the SDK reports the device as not activated; it builds an ActivateRequest
     * from the params and turns each of the SDK's success and failure replies into one listener
     * call.
     */
    private void fyInitActivate(FyAIInitParams fyInitParams, final IdentifyAIMatchingListener listener) {
        // Without a cd-key no activation is attempted. The listener gets -1 and a prompt to
        // configure one.
        if (TextUtils.isEmpty(fyInitParams.getCdKey())) {
            listener.initFailed(-1, "请配置激活码");
            return;
        }

        ActivateRequest request = transActivateData(fyInitParams);
        YoYoUtils.initActivate(request, new HttpCallbackListener<String>() {
            @Override
            public void onEventActivitySuccess(Reply<String> result) {
                // A reply that reaches the success callback still counts only if its code is
                // Success; any other code goes to initFailed with that code and message.
                activeSuccess = result.getCode() == ReplyCode.Success;
                if (activeSuccess) {
                    SLogUtils.i(TAG + " 激活成功");
                    listener.initSuccess();
                } else {
                    SLogUtils.i(TAG + " 激活失败");
                    listener.initFailed(result.getCode().getCode(), result.getMessage());
                }
            }

            @Override
            public void onEventActivityFailure(Reply<ErrorInfo> result) {
                // The error for an already existing activation code counts as success, so
                // activating an activated device still reaches initSuccess.
                activeSuccess = result.getCode() == ReplyCode.ErrActivatedCodeExisted_200038;
                if (activeSuccess) {
                    SLogUtils.i(TAG + " 激活成功");
                    listener.initSuccess();
                } else {
                    SLogUtils.i(TAG + " 激活失败");
                    listener.initFailed(result.getCode().getCode(), result.getMessage());
                }
            }
        });
    }

    /**
     * The SDK call returns nothing and no listener is told, so this method gives the caller no
     * result.
     */
    @Override
    public void uploadScaleData(FyAIScaleParams params) {
        YoYoUtils.setScaleData(transUploadScaleData(params));
    }

    /**
     * The answer is not returned here; the SDK delivers it to the onEventAIMatching callback
     * registered in initIdentifySdk, so init has to come first.
     */
    @Override
    public void aiMatching(FyAIMatchingParams params) {
        // Integer flags map as follows: stable 0 means not stable and any other value means
        // stable; type 0 means Auto and any other value means Forcibly.
        YoYoUtils.aiMatching(new AIMatchingRequest(params.getWeight(),
                params.getStable() == 0? WeightStableEnum.WeightNotStable : WeightStableEnum.WeightStable,
                params.getType() == 0 ? RecognitionModelEnum.Auto : RecognitionModelEnum.Forcibly,
                params.isLearnMode()));
    }

    /**
     * Like matching, this reports no result; transAIMarkData converts the type code and narrows
     * the amounts.
     */
    @Override
    public void aiMark(FyAIMarkParams params) {
        YoYoUtils.aiMark(transAIMarkData(params));
    }

    @Override
    public void aiShowUI(Context context, int uiType) {
        // The camera type opens the SDK SETTING screen and study opens STUDY. Any other uiType
        // opens nothing.
        if (uiType == FyConstants.FyUIType.FyUITypeCamera) {
            YoYoUtils.startYoYoActivity(context, YoYoActivityTagEnum.SETTING);
        } else if (uiType == FyConstants.FyUIType.FyUITypeStudy) {
            YoYoUtils.startYoYoActivity(context, YoYoActivityTagEnum.STUDY);
        }
    }

    @Override
    public void feedBook() {

    }

    /**
     * Passes straight to the SDK; activeSuccess keeps its value until the next initIdentifySdk
     * resets it.
     */
    @Override
    public void unInit() {
        YoYoUtils.unInit();
    }

    /**
     * Opens any SDK screen directly, without the FyUIType mapping.
     */
    public static void jumpYoYoPage(Context context, YoYoActivityTagEnum yoyoType) {
        YoYoUtils.startYoYoActivity(context, yoyoType);
    }

    /**
     * Nests the shop info inside the activate info, which goes inside the request; a null shop
     * name or cd-key is passed through unchanged.
     */
    private static ActivateRequest transActivateData(FyAIInitParams fyInitParams) {
        ActivateRequest request = new ActivateRequest();
        ActivateInfo info = new ActivateInfo();
        info.setCdKey(fyInitParams.getCdKey());
        ShopBaseInfo shopInfo = new ShopBaseInfo();
        // Contact and phone are sent as empty strings. Only the cd-key and shop name come from the
        // params.
        shopInfo.setContact("");
        shopInfo.setName(fyInitParams.getShopName());
        shopInfo.setPhone("");
        info.setShopInfo(shopInfo);
        request.setActivateInfo(info);
        return request;
    }

    private static ScaleDataRequest transUploadScaleData(FyAIScaleParams params) {
        // Scale type is always All. Items are collected in a separate list and set via setData, so
        // an empty input list yields empty data.
        ScaleDataRequest request = new ScaleDataRequest(new ArrayList<>(), params.isChinese2Pinyin(), ScaleTypeEnum.All);
        // The params must carry a non-null list, because the loop below reads it without a check.
        List<SingleScaleData> singleScaleDataList = params.getList();
        List<YoYoItemInfo> list = new ArrayList<>();
        // Each raw item becomes one YoYoItemInfo at the same position, copied field by field.
        for (SingleScaleData rawData: singleScaleDataList) {
            YoYoItemInfo itemInfo = new YoYoItemInfo();
            itemInfo.setItemCode(rawData.getItemCode());
            itemInfo.setPlu(rawData.getPlu());
            itemInfo.setItemName(rawData.getItemName());
            itemInfo.setIsLock(rawData.getIsLock());
            itemInfo.setIsOn(rawData.getIsOn());
            // If the price is fractional, the (int) cast drops the fraction, so 12.9 becomes 12.
            itemInfo.setUnitPrice((int)rawData.getUnitPrice());
            // Unit type 0 means priced by weight. Any other value means priced by count.
            itemInfo.setUnitType(rawData.getUnitType() == 0? PriceUnitTypeEnum.WeightType : PriceUnitTypeEnum.NumberType); // 单位
            // Item type and pinyin are copied as given; no pinyin is computed here, whatever
            // isChinese2Pinyin says.
            itemInfo.setItemType(rawData.getItemType());
            itemInfo.setPinyin(rawData.getPinyin());
            list.add(itemInfo);
        }
        request.setData(list);
        return request;
    }

    /**
     * Copies the tag and plu, then the mapped type, then weight, narrowed price and amount, price
     * unit, and the device, barcode and operator fields.
     */
    private static AiMarkRequest transAIMarkData(FyAIMarkParams params) {
        AiMarkRequest request = new AiMarkRequest();
        request.setMatchingTag(params.getMatchingTag());
        request.setPlu(params.getPlu());
        int markType = params.getType();
        // Codes 0 to 7 map to MarkTypeEnum values in this order. Any other code leaves the type
        // unset.
        if (markType == 0) {
            request.setType(MarkTypeEnum.MarkTempItemInfo);
        } else if (markType == 1) {
            request.setType(MarkTypeEnum.MarkStudyModel);
        } else if (markType == 2) {
            request.setType(MarkTypeEnum.MarkNoMD5);
        } else if (markType == 3) {
            request.setType(MarkTypeEnum.MarkSearch);
        } else if (markType == 4) {
            request.setType(MarkTypeEnum.MarkShortCut);
        } else if (markType == 5) {
            request.setType(MarkTypeEnum.MarkMatchOut);
        } else if (markType == 6) {
            request.setType(MarkTypeEnum.MatchMarkType);
        } else if (markType == 7) {
            request.setType(MarkTypeEnum.MatchDeleteType);
        }
        // Weight is passed through as given, without narrowing.
        request.setWeight(params.getWeight());
        // Price and amount are narrowed to int the same way as the unit price.
        request.setPrice((int)params.getPrice());
        request.setAmount((int)params.getAmount());
        // Price unit follows the same rule as the upload: priceUnit 0 gives WeightType, and 2
        // gives NumberType.
        request.setPriceUnit(params.getPriceUnit() == 0? PriceUnitTypeEnum.WeightType : PriceUnitTypeEnum.NumberType);
        request.setDeviceNo(params.getDeviceNo());
        request.setBarCode(params.getBarCode());
        request.setOperatorName(params.getOperatorName());
        return request;
    }
}
