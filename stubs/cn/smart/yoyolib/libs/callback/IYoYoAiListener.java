// Stand-in for the recognition SDK's event listener (the vendor SDK is served by no registry).
package cn.smart.yoyolib.libs.callback;

import cn.smart.yoyolib.libs.bean.response.MatchingReply;

import com.yoyo.yoyodata.bean.response.Reply;

public interface IYoYoAiListener {

    void onEventAIMatching(Reply<MatchingReply> reply);

    void onEventInit(Reply reply);

    void onEventActive(Reply reply);
}
