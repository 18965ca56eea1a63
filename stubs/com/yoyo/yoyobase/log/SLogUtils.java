// Stand-in for the recognition SDK's logger (the vendor SDK is served by no registry).
package com.yoyo.yoyobase.log;

import android.util.Log;

public final class SLogUtils {

    private static final String TAG = "SLogUtils";

    private SLogUtils() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
