// Stand-in for the recognition SDK's reply codes (the vendor SDK is served by no registry).
package com.yoyo.yoyodata.constants;

public enum ReplyCode {
    Success(0),
    ErrParamEmpty(1001),
    ErrActivateRefused(1002),
    ErrWeightTooLow(1003),
    ErrActivatedCodeExisted_200038(200038);

    private final int code;

    ReplyCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
