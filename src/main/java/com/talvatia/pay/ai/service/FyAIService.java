/*
 * Exposes a binder through which a client sets up a recognition manager, uploads scale product
 * data, asks for matching and marking, opens the manager's UI and releases it. The binder methods
 * share the service fields: the last callback given to aiInitSdk, the init-success flag and the
 * last third-party error code. Clients must call aiInitSdk first. The upload, matching and marking
 * calls then pass through checkError before they touch the manager. Init results, matching events
 * and upload and mark results all come back through the stored callback, and the init outcome
 * arrives later through the listener handed to the manager.
 */
package com.talvatia.pay.ai.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.blankj.utilcode.util.LogUtils;
import com.talvatia.pay.ai.FyAIProvider;
import com.talvatia.pay.ai.FyAIRemoteCallback;
import com.talvatia.pay.ai.constants.AppErrorCode;
import com.talvatia.pay.ai.listener.IdentifyAIMatchingListener;
import com.talvatia.pay.ai.manager.FyAIManager;
import com.talvatia.pay.ai.model.FyAIInitParams;
import com.talvatia.pay.ai.model.FyAIMarkParams;
import com.talvatia.pay.ai.model.FyAIMatchingParams;
import com.talvatia.pay.ai.model.FyAIMatchingResult;
import com.talvatia.pay.ai.model.FyAIScaleParams;
import com.talvatia.pay.ai.model.SingleScaleData;
import com.talvatia.pay.ai.utils.AppPermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FyAIService extends Service {
    private static final String TAG = FyAIService.class.getName();
    /**
     * Created by each aiInitSdk call that gets past the permission and already-initialized checks.
     * It stays set after aiRelease, so later calls hit checkError's not-initialized branch instead
     * of its no-manager branch.
     */
    private FyAIManager fyAIManager;
    /**
     * Replaced on every aiInitSdk call, so all later reports, including matching events from an
     * earlier init, go to the most recent caller's callback.
     */
    private FyAIRemoteCallback fyAIRemoteCallback;
    /**
     * Set true only by the listener's initSuccess and reset by aiRelease. While it is true, a
     * repeat aiInitSdk answers success at once without reading its map.
     */
    private boolean initSdkSuccess = false;
    /**
     * Only initFailed writes this and nothing resets it, so checkError can report a code left over
     * from an earlier failed attempt.
     */
    private int thirdErrorCode = 0;//第三方库错误码

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Returned to every client from onBind; its methods read and write the service fields above.
     */
    private final FyAIProvider.Stub mBinder = new FyAIProvider.Stub() {

        @Override
        public void aiInitSdk(Map map, FyAIRemoteCallback fyAICallback) throws RemoteException {
            // Stored before the permission check, so even the permission error reaches this
            // caller.
            fyAIRemoteCallback = fyAICallback;
            boolean hasAppPermissions = AppPermissionUtils.hasAppPermissions(getApplicationContext());
            if (!hasAppPermissions) {
                fyAIRemoteCallback.aiInitResult(AppErrorCode.INIT_PERMISSION_ERROR, "应用没有权限，请打开应用申请权限！");
                return;
            }

            // Checked after permissions, so a service that has lost a permission reports the
            // permission error even when it is already initialized.
            if (initSdkSuccess) {//初始化成功。
                fyAIRemoteCallback.aiInitResult(AppErrorCode.SUCCESS, "初始化成功");
                return;
            }
            FyAIInitParams initParams = new FyAIInitParams();
            try {
                // On a parse failure the client gets INIT_PARAM_ERROR with the exception message,
                // and any earlier manager is left in place.
                initParams.parseJSON(map);
            } catch (Exception e) {
                e.printStackTrace();
                fyAIRemoteCallback.aiInitResult(AppErrorCode.INIT_PARAM_ERROR, e.getMessage());
                return;
            }
            fyAIManager = new FyAIManager(initParams.getCompanyName());
            // The outcome is not returned here; the listener below reports it through
            // fyAIRemoteCallback.
            fyAIManager.identifyInit(getApplication().getApplicationContext(), initParams, new IdentifyAIMatchingListener() {
                @Override
                public void initFailed(int code, String message) {//失败需要回调通知调用方。
                    // Once success has been seen, a late failure is dropped so the client is not
                    // told both.
                    if (initSdkSuccess) { //如果已经初始化了，不在乎这个回调 了。
                        return;
                    }
                    initSdkSuccess = false;
                    thirdErrorCode = code;
                    try {
                        // The code is appended to the message, e.g. code 7 with "timeout" gives
                        // "timeout（errorCode=7）".
                        fyAIRemoteCallback.aiInitResult(AppErrorCode.INIT_FAILED, message + "（errorCode=" + code + "）");
                    } catch (RemoteException e) {
                        // A RemoteException from the client callback is rethrown unchecked inside
                        // the listener.
                        throw new RuntimeException(e);
                    }
                }

                @Override
                public void initSuccess() {//初始化成功
                    try {
                        initSdkSuccess = true;
                        fyAIRemoteCallback.aiInitResult(AppErrorCode.SUCCESS, "初始化成功");
                    } catch (RemoteException e) {
                        throw new RuntimeException(e);
                    }
                }

                @Override
                public void onEventAIMatching(FyAIMatchingResult result) {
                    LogUtils.d("onEventAIMatching:" + result.toString());
                    try {
                        // Forwards plus, tag and image path for each match; this is how results of
                        // aiMatching reach the client, since that binder call returns nothing.
                        fyAIRemoteCallback.aiOnEventMatching(result.getPlus(), result.getMatchingTag(), result.getImgPath());
                    } catch (RemoteException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        }

        @Override
        public void aiUploadScaleData(boolean isChinese2Pinyin, List list) throws RemoteException {
            if (checkError()) {
                return;
            }
            if ((list == null) || (list.size() == 0)) {
                fyAIRemoteCallback.aiUpdateResult(AppErrorCode.UPLOAD_PRODUCT_EMPTY, "传称商品不能为空");
                return;
            }
            FyAIScaleParams params = new FyAIScaleParams();
            params.setChinese2Pinyin(isChinese2Pinyin);
            List<SingleScaleData> newList = new ArrayList<>();
            // Elements that are not maps or fail to parse are skipped. For example, three maps
            // with one bad one still upload two and report SUCCESS.
            for (int i = 0; i < list.size(); i++) {
                try {
                    Map map = (Map) list.get(i);
                    SingleScaleData singleScaleData = new SingleScaleData();
                    singleScaleData.parseJSON(map);
                    newList.add(singleScaleData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reports a parse error only when every element failed.
            if (newList.size() < 1) {
                fyAIRemoteCallback.aiUpdateResult(AppErrorCode.UPLOAD_PRODUCT_ERROR, "传称商品解析错误");
                return;
            }
            params.setList(newList);
            LogUtils.d(params.toString());
            fyAIManager.uploadScaleData(params);
            // Success is reported as soon as uploadScaleData returns; an exception from it
            // propagates out of this binder call instead.
            fyAIRemoteCallback.aiUpdateResult(AppErrorCode.SUCCESS, "成功");
        }


        @Override
        public void aiMatching(Map map) throws RemoteException {
            if (checkError()) {
                return;
            }
            FyAIMatchingParams matchingParams = new FyAIMatchingParams();
            // Parsing is outside any try, so a bad map throws out of the call with no callback
            // report.
            matchingParams.parseJSON(map);
            LogUtils.d(matchingParams.toString());
            // The match result is delivered later through onEventAIMatching, not by this call.
            fyAIManager.aiMatching(matchingParams);
        }

        @Override
        public void aiMark(Map map) throws RemoteException {
            if (checkError()) {
                return;
            }
            FyAIMarkParams fyaiMarkParams = new FyAIMarkParams();
            fyaiMarkParams.parseJSON(map);
            try {
                // Any exception from marking is reported as MARK_FAILED with its message instead
                // of propagating.
                fyAIManager.aiMark(fyaiMarkParams);
                fyAIRemoteCallback.aiMarkResult(AppErrorCode.SUCCESS, "标记完成！");
            } catch (Exception e) {
                e.printStackTrace();
                fyAIRemoteCallback.aiMarkResult(AppErrorCode.MARK_FAILED, e.getMessage());
            }
        }

        @Override
        public void aiShowUI(int showType) throws RemoteException {
            try {
                // This call has no checkError; any exception, including one when no manager exists
                // yet, is only printed and nothing is reported to the client.
                fyAIManager.aiShowUI(getApplicationContext(), showType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void aiRelease() {
            // Clearing the flag makes later data calls fail checkError and lets the next aiInitSdk
            // build a fresh manager. The callback and the last error code are kept.
            initSdkSuccess = false;
            if (fyAIManager != null) {
                fyAIManager.unInit();
            }
        }
    };

    /**
     * Returns true after reporting through aiInitResult. It sends 101 when no manager exists (only
     * once an aiInitSdk call has given a callback; before that it stops without a report), or
     * 102 when init has not succeeded, with the third-party code (0 if no failure was reported).
     */
    private boolean checkError() throws RemoteException {
        if (fyAIManager == null) {
            if (fyAIRemoteCallback != null) {
                fyAIRemoteCallback.aiInitResult(AppErrorCode.INIT_FAILED, "请先初始化SDK");
            }
            return true;
        }
        if (!initSdkSuccess) {
            fyAIRemoteCallback.aiInitResult(AppErrorCode.INIT_AI_ERROR, "sdk 初始化插件异常,错误代码：" + thirdErrorCode);
            return true;
        }
        return false;
    }
}
