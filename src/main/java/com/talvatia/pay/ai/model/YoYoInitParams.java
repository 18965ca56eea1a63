/*
 * Deprecated holder of social credentials and an activation params object; it meets BaseInitParams
 * by building a fresh instance from its current values.
 */
package com.talvatia.pay.ai.model;

import com.talvatia.pay.ai.factory.BaseInitParams;

@Deprecated
public class YoYoInitParams extends BaseInitParams {

    private String socialCode;
    private String socialKey;
    private FyAIActivateParams fyAIActivateParams;

    public YoYoInitParams(String socialCode, String socialKey, FyAIActivateParams fyAIActivateParams) {
        this.socialCode = socialCode;
        this.socialKey = socialKey;
        this.fyAIActivateParams = fyAIActivateParams;
    }

    public String getSocialCode() {
        return socialCode;
    }

    public void setSocialCode(String socialCode) {
        this.socialCode = socialCode;
    }

    public String getSocialKey() {
        return socialKey;
    }

    public void setSocialKey(String socialKey) {
        this.socialKey = socialKey;
    }

    public FyAIActivateParams getActivateReq() {
        return fyAIActivateParams;
    }

    public void setActivateReq(FyAIActivateParams fyAIActivateParams) {
        this.fyAIActivateParams = fyAIActivateParams;
    }

    /**
     * Returns a new instance that shares the same strings and the same FyAIActivateParams
     * reference, so changes inside that object show through both. Later setter calls on either
     * instance do not affect the other.
     */
    @Override
    public BaseInitParams getInitParams() {
        // 以当前参数创建新的实例
        return new YoYoInitParams(socialCode, socialKey, fyAIActivateParams);
    }
}
