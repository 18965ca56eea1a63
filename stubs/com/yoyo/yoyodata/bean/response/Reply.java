// Stand-in for the recognition SDK's reply (the vendor SDK is served by no registry).
package com.yoyo.yoyodata.bean.response;

import com.yoyo.yoyodata.constants.ReplyCode;

public class Reply<T> {

    private final ReplyCode code;
    private final String message;
    private final T data;

    public Reply(ReplyCode code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public ReplyCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
