/*
 * Describes one product record for the scale: plu code, name, lock and on-counter states, item
 * code, unit price in fen, pricing unit, item type and pinyin. Records are built by the
 * constructors, the setters, parseJSON or a Parcel. FyAIScaleParams writes and reads lists of them
 * through CREATOR and writeToParcel.
 */
package com.talvatia.pay.ai.model;

import android.os.Parcel;

import org.json.JSONObject;

public class SingleScaleData extends FyAiBaseModel {
    /**
     * 必选 用户自行管理 最长 20 位 商品代码，即 plu 码 推荐使用 3-4 位，最少 1 位
     */
    private String plu;
    /**
     * 必选 最长 100 中文商品名称  (包含pinyin)
     */
    private String itemName;
    /**
     * 必选 1 正常状态 0 锁定状态
     */
    private int isLock;
    /**
     * 必选 1 上柜 0 下柜
     */
    private int isOn;
    /**
     * 可选 最长 20 位 商品唯一码 PLU CODE
     */
    private String itemCode;
    /**
     * 可选 long类型,保留两位小数，单位:分，乘以100
     */
    private long unitPrice;
    /**
     * 可选 0为孔秤 1为公斤 2为斤
     */
    private int unitType;
    /**
     * 可选 1为计重 2 为计件 只有计件的商品，
     * 键盘才可以正常使用 其他商品键 盘无法使用
     */
    private int itemType;
    /**
     * 可选 拼音
     */
    private String pinyin;

    /**
     * Required strings start empty, while isLock and isOn start at -1, outside their documented 1
     * and 0 values, so a default record differs from any chosen state.
     */
    public SingleScaleData() {
        this.plu = "";// 必选
        this.itemName = "";// 必选
        this.isLock = -1;
        this.isOn = -1;
        this.itemCode = "";// 可选
        this.unitPrice = 0;// 可选
        this.unitType = 0;// 可选
        this.itemType = 0;// 可选
        this.pinyin = "";// 可选
    }


    /**
     * unitPrice is taken as int here and widened into the long field.
     */
    public SingleScaleData(String plu, String itemName, int isLock, int isOn, String itemCode, int unitPrice, int unitType, int itemType, String pinyin) {
        this.plu = plu;
        this.itemName = itemName;
        this.isLock = isLock;
        this.isOn = isOn;
        this.itemCode = itemCode;
        this.unitPrice = unitPrice;
        this.unitType = unitType;
        this.itemType = itemType;
        this.pinyin = pinyin;
    }

    public String getPlu() {
        return plu;
    }

    public void setPlu(String plu) {
        this.plu = plu;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getIsLock() {
        return isLock;
    }

    /**
     * No range check: values other than 1 and 0 are stored as given.
     */
    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getIsOn() {
        return isOn;
    }

    public void setIsOn(int isOn) {
        this.isOn = isOn;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public long getUnitPrice() {
        return unitPrice;
    }

    /**
     * The value is in fen, the price times 100, so 12.50 is stored as 1250.
     */
    public void setUnitPrice(long unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Prints all nine fields, with the price in fen as stored.
     */
    @Override
    public String toString() {
        return "SingleScaleData{" +
                "plu='" + plu + '\'' +
                ", itemName='" + itemName + '\'' +
                ", isLock=" + isLock +
                ", isOn=" + isOn +
                ", itemCode='" + itemCode + '\'' +
                ", unitPrice=" + unitPrice +
                ", unitType=" + unitType +
                ", itemType=" + itemType +
                ", pinyin='" + pinyin + '\'' +
                '}';
    }

    @Override
    public void parseJSON(JSONObject json) throws RuntimeException {
        // The base implementation is empty, so only the keys below are read.
        super.parseJSON(json);

        // Every field is replaced. Absent strings become empty and absent numbers become 0, so
        // isLock and isOn read 0 instead of the constructor's -1.
        this.plu = json.optString("plu");
        this.itemName = json.optString("itemName");
        this.isLock = json.optInt("isLock");
        this.isOn = json.optInt("isOn");
        this.itemCode = json.optString("itemCode");
        // optLong keeps the full long range for the price in fen.
        this.unitPrice = json.optLong("unitPrice");
        this.unitType = json.optInt("unitType");
        this.itemType = json.optInt("itemType");
        this.pinyin = json.optString("pinyin");
    }

    public static final Creator<SingleScaleData> CREATOR = new Creator<SingleScaleData>() {
        @Override
        public SingleScaleData createFromParcel(Parcel in) {
            return new SingleScaleData(in);
        }

        @Override
        public SingleScaleData[] newArray(int size) {
            return new SingleScaleData[size];
        }
    };

    /**
     * Reads follow writeToParcel's order. FyAIScaleParams stores these records back to back in one
     * Parcel, so a mismatch here also spoils every record after this one.
     */
    protected SingleScaleData(Parcel in) {
        plu = in.readString();
        itemName = in.readString();
        isLock = in.readInt();
        isOn = in.readInt();
        itemCode = in.readString();
        unitPrice = in.readLong();
        unitType = in.readInt();
        itemType = in.readInt();
        pinyin = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine values (strings, ints and one long) in the order the Parcel constructor expects.
        dest.writeString(plu);
        dest.writeString(itemName);
        dest.writeInt(isLock);
        dest.writeInt(isOn);
        dest.writeString(itemCode);
        dest.writeLong(unitPrice);
        dest.writeInt(unitType);
        dest.writeInt(itemType);
        dest.writeString(pinyin);
    }
}
