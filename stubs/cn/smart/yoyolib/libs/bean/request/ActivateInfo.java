// Stand-in for the recognition SDK's request (the vendor SDK is served by no registry).
package cn.smart.yoyolib.libs.bean.request;

public class ActivateInfo {

    private String cdKey;
    private ShopBaseInfo shopInfo;

    public void setCdKey(String cdKey) {
        this.cdKey = cdKey;
    }

    public void setShopInfo(ShopBaseInfo shopInfo) {
        this.shopInfo = shopInfo;
    }
}
