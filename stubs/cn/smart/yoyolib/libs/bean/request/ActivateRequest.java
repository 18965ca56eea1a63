// Stand-in for the recognition SDK's request (the vendor SDK is served by no registry).
package cn.smart.yoyolib.libs.bean.request;

public class ActivateRequest {

    private ActivateInfo activateInfo;

    public void setActivateInfo(ActivateInfo activateInfo) {
        this.activateInfo = activateInfo;
    }
}
