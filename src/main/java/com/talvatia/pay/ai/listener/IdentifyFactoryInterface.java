package com.talvatia.pay.ai.listener;

import android.content.Context;

import com.talvatia.pay.ai.model.FyAIInitParams;
import com.talvatia.pay.ai.model.FyAIMarkParams;
import com.talvatia.pay.ai.model.FyAIMatchingParams;
import com.talvatia.pay.ai.model.FyAIScaleParams;

/**
 * FyAIFactory creates implementations through newInstance, so they must sit in
 * com.talvatia.pay.ai.company and have a public no-arg constructor.
 */
public interface IdentifyFactoryInterface {

    void initIdentifySdk(Context context, FyAIInitParams fyAIInitReq, IdentifyAIMatchingListener listener);

    void uploadScaleData(FyAIScaleParams fyAIScaleReq);

    void aiMatching(FyAIMatchingParams fyAIMatchingReq);

    void aiMark(FyAIMarkParams fyAIMarkReq);

    void feedBook();

    void unInit();

    boolean isActiveState();

    void aiShowUI(Context context, int uiType);

}
