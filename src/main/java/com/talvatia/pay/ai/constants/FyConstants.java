package com.talvatia.pay.ai.constants;

public interface FyConstants {

    /**
     * uiType values accepted by YoYoIdentify.aiShowUI. Any other value opens nothing.
     */
    interface FyUIType {
        int FyUITypeCamera = 1; // 摄像头
        int FyUITypeStudy = 2;  // 学习
    }

}
