// Stand-in for the recognition SDK's product record (the vendor SDK is served by no registry).
package cn.smart.yoyolib.core.aidl;

import com.yoyo.yoyodata.enums.PriceUnitTypeEnum;

public class YoYoItemInfo {

    private String itemCode;
    private String plu;
    private String itemName;
    /** 1 normal, 0 locked */
    private int isLock;
    /** 1 on shelf, 0 off shelf */
    private int isOn;
    private int unitPrice;
    private PriceUnitTypeEnum unitType;
    private int itemType;
    private String pinyin;

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getPlu() {
        return plu;
    }

    public void setPlu(String plu) {
        this.plu = plu;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getIsOn() {
        return isOn;
    }

    public void setIsOn(int isOn) {
        this.isOn = isOn;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public PriceUnitTypeEnum getUnitType() {
        return unitType;
    }

    public void setUnitType(PriceUnitTypeEnum unitType) {
        this.unitType = unitType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
