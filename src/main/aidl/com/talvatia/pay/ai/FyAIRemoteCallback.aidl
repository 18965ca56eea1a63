package com.talvatia.pay.ai;

interface FyAIRemoteCallback {

    void aiInitResult(int code, String message);

    void aiUpdateResult(int code, String message);

    void aiMarkResult(int code, String message);

    void aiOnEventMatching(in List<String> plus, String matchingTag, String imgPath);
}
