// Stand-in for the recognition SDK's request (the vendor SDK is served by no registry).
package cn.smart.yoyolib.libs.bean.request;

import com.yoyo.yoyodata.enums.MarkTypeEnum;
import com.yoyo.yoyodata.enums.PriceUnitTypeEnum;

public class AiMarkRequest {

    private String matchingTag;
    private String plu;
    private MarkTypeEnum type;
    private int weight;
    private int price;
    private int amount;
    private PriceUnitTypeEnum priceUnit;
    private String deviceNo;
    private String barCode;
    private String operatorName;

    public String getMatchingTag() {
        return matchingTag;
    }

    public void setMatchingTag(String matchingTag) {
        this.matchingTag = matchingTag;
    }

    public String getPlu() {
        return plu;
    }

    public void setPlu(String plu) {
        this.plu = plu;
    }

    public void setType(MarkTypeEnum type) {
        this.type = type;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPriceUnit(PriceUnitTypeEnum priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
