// Stand-in for the recognition SDK's request (the vendor SDK is served by no registry).
package cn.smart.yoyolib.libs.bean.request;

import com.yoyo.yoyodata.enums.RecognitionModelEnum;
import com.yoyo.yoyodata.enums.WeightStableEnum;

public class AIMatchingRequest {

    /** grams */
    private final int weight;
    private final WeightStableEnum stable;
    private final RecognitionModelEnum model;
    private final boolean learnMode;

    public AIMatchingRequest(int weight, WeightStableEnum stable, RecognitionModelEnum model, boolean learnMode) {
        this.weight = weight;
        this.stable = stable;
        this.model = model;
        this.learnMode = learnMode;
    }

    public int getWeight() {
        return weight;
    }
}
