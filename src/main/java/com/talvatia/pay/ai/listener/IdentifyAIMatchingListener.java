/*
 * Callbacks an identify implementation uses to report the outcome of SDK initialisation and each
 * matching result.
 */
package com.talvatia.pay.ai.listener;

import com.talvatia.pay.ai.model.FyAIMatchingResult;

public interface IdentifyAIMatchingListener {

    void initSuccess();

    void initFailed(int code, String message);

    void onEventAIMatching(FyAIMatchingResult fyAIMatchingResp);

}
