/*
 * Integer result codes: zero for success, 100s for initialization, 200s for product upload, 300s
 * for marking.
 */
package com.talvatia.pay.ai.constants;

public interface AppErrorCode {

    int SUCCESS = 0;
    int INIT_PARAM_ERROR = 100;
    int INIT_FAILED = 101;
    int INIT_AI_ERROR = 102;
    int INIT_PERMISSION_ERROR = 103;

    int UPLOAD_PRODUCT_EMPTY = 200;
    int UPLOAD_PRODUCT_ERROR = 201;

    int MARK_FAILED = 301;

}
