package com.talvatia.pay.ai;

import com.talvatia.pay.ai.FyAIRemoteCallback;

interface FyAIProvider {

    void aiInitSdk(in Map map, FyAIRemoteCallback callback);

    void aiUploadScaleData(boolean isChinese2Pinyin, in List list);

    void aiMatching(in Map map);

    void aiMark(in Map map);

    void aiShowUI(int showType);

    void aiRelease();
}
