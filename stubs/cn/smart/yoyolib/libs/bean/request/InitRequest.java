// Stand-in for the recognition SDK's request (the vendor SDK is served by no registry).
package cn.smart.yoyolib.libs.bean.request;

public class InitRequest {

    private final String socialCode;
    private final String socialKey;

    public InitRequest(String socialCode, String socialKey) {
        this.socialCode = socialCode;
        this.socialKey = socialKey;
    }

    public String getSocialCode() {
        return socialCode;
    }

    public String getSocialKey() {
        return socialKey;
    }
}
