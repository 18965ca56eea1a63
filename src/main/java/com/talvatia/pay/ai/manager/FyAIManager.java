/*
 * Thin front that picks an identify implementation by company name through FyAIFactory and passes
 * each call on to it unchanged. The implementation sits in a static field, so constructing any
 * FyAIManager replaces it for every instance. Until the first instance is constructed, the field
 * is null.
 */
package com.talvatia.pay.ai.manager;

import android.content.Context;

import com.talvatia.pay.ai.factory.FyAIFactory;
import com.talvatia.pay.ai.listener.IdentifyAIMatchingListener;
import com.talvatia.pay.ai.listener.IdentifyFactoryInterface;
import com.talvatia.pay.ai.model.FyAIInitParams;
import com.talvatia.pay.ai.model.FyAIMarkParams;
import com.talvatia.pay.ai.model.FyAIMatchingParams;
import com.talvatia.pay.ai.model.FyAIScaleParams;

public class FyAIManager {

    private static IdentifyFactoryInterface identifyFactory;

    public FyAIManager(String companyName) {
        // If the factory throws, this assignment is skipped and any earlier implementation stays
        // in place.
        identifyFactory = FyAIFactory.createIdentify(companyName);
    }

    public  void identifyInit(Context context, FyAIInitParams fyAIInitReq, IdentifyAIMatchingListener listener) {
        identifyFactory.initIdentifySdk(context, fyAIInitReq, listener);
    }

    public  void uploadScaleData(FyAIScaleParams fyAIScaleReq) {
        identifyFactory.uploadScaleData(fyAIScaleReq);
    }

    public  void aiMatching(FyAIMatchingParams fyAIMatchingReq) {
        identifyFactory.aiMatching(fyAIMatchingReq);
    }

    public  void aiMark(FyAIMarkParams req) {
        identifyFactory.aiMark(req);
    }

    public  void aiShowUI(Context context, int uiType) {
        identifyFactory.aiShowUI(context, uiType);
    }

    public  void unInit() {
        identifyFactory.unInit();
    }
}
