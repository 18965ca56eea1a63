// Stand-in for the recognition SDK's network error body (the vendor SDK is served by no registry).
package com.yoyo.yoyonet.bean.info;

/**
 * The data of a failed activation reply; the stand-in's licence server sends none.
 */
public class ErrorInfo {
}
