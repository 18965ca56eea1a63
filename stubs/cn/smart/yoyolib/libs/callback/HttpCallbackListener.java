// Stand-in for the recognition SDK's activation callback (the vendor SDK is served by no registry).
package cn.smart.yoyolib.libs.callback;

import com.yoyo.yoyodata.bean.response.Reply;
import com.yoyo.yoyonet.bean.info.ErrorInfo;

public interface HttpCallbackListener<T> {

    void onEventActivitySuccess(Reply<T> result);

    void onEventActivityFailure(Reply<ErrorInfo> result);
}
