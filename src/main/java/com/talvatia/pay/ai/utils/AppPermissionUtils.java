/*
 * Lists the four runtime permissions the app needs and checks whether all of them are granted; the
 * service's init and the main activity use this same array.
 */
package com.talvatia.pay.ai.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;

public class AppPermissionUtils {
    public static final String[] USE_PERMISSION_ARRAY = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
            .permission.READ_EXTERNAL_STORAGE};

    public static boolean hasAppPermissions(Context context) {
        boolean hasAppPermissions = true;
        // Does not stop at the first denial, so every missing permission is logged; the result is
        // true only when none is denied.
        for (String permission : AppPermissionUtils.USE_PERMISSION_ARRAY) {
            int permissionState = ContextCompat.checkSelfPermission(context, permission);
            if (PackageManager.PERMISSION_DENIED == permissionState) {
                LogUtils.d("缺少权限",permission);
                hasAppPermissions = false;
            }
        }
        return hasAppPermissions;
    }
}
