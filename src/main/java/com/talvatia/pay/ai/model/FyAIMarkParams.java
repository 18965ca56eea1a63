/*
 * Describes one weighing sale for aiMark: the AI tag and the chosen plu, the weight, price and
 * amount, the pricing unit, the device, the barcode and the operator. Values arrive through the
 * constructors, the setters, a JSON object in parseJSON or a Parcel. parseJSON and the Parcel code
 * handle the same ten fields, in the same order as the fields are declared.
 */
package com.talvatia.pay.ai.model;

import android.os.Parcel;

import org.json.JSONObject;

public class FyAIMarkParams extends FyAiBaseModel {
    //String 本次称重的标签索引，需要传入AI识别返回的标签索引
    private String matchingTag;
    //String 本次称重的单品的数据索引，用户传入标签后更具标签返回的数据中选一个数据索引
    private String plu;
    //int 本次商品的售卖类型
    private int type;
    //int 本次售卖的重量，单位：g
    private int weight;
    //long 单价
    private long price;
    //long 售价
    private long amount;
    //int 计价单位，1：公斤，2：斤
    private int priceUnit;
    //String 设备号
    private String deviceNo;
    //String 条形码（个码）
    private String barCode;

    /**
     * Operator name, empty by default, carried through JSON and the Parcel like the other strings.
     */
    private String operatorName;

    /**
     * Defaults use empty strings instead of null and 0 for the numbers, except type, which starts
     * at 2.
     */
    public FyAIMarkParams() {
        this.matchingTag = "";
        this.plu = "";
        this.type = 2;
        this.weight = 0;
        this.price = 0;
        this.amount = 0;
        this.priceUnit = 0;
        this.deviceNo = "";
        this.barCode = "";
        this.operatorName = "";
    }

    /**
     * price and amount are taken as int here and widened into the long fields.
     */
    public FyAIMarkParams(String matchingTag, String plu, int type, int weight, int price, int amount, int priceUnit, String deviceNo, String barCode,String operatorName) {
        this.matchingTag = matchingTag;
        this.plu = plu;
        this.type = type;
        this.weight = weight;
        this.price = price;
        this.amount = amount;
        this.priceUnit = priceUnit;
        this.deviceNo = deviceNo;
        this.barCode = barCode;
        this.operatorName = operatorName;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * Overload for int callers; the value is widened to the long field, so setAmount(150) stores
     * 150L.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    @Override
    public void parseJSON(JSONObject json) throws RuntimeException {
        // The base implementation does nothing, so this call adds no fields.
        super.parseJSON(json);

        // Every field is overwritten. Absent string keys become empty strings and absent numeric
        // keys become 0, including type, whose constructor default is 2.
        this.matchingTag = json.optString("matchingTag");
        this.plu = json.optString("plu");
        this.type = json.optInt("type");
        this.weight = json.optInt("weight");
        this.price = json.optInt("price");
        this.amount = json.optInt("amount");
        this.priceUnit = json.optInt("priceUnit");
        this.deviceNo = json.optString("deviceNo");
        this.barCode = json.optString("barCode");
        this.operatorName = json.optString("operatorName");
    }

    public static final Creator<FyAIMarkParams> CREATOR = new Creator<FyAIMarkParams>() {
        @Override
        public FyAIMarkParams createFromParcel(Parcel in) {
            return new FyAIMarkParams(in);
        }

        @Override
        public FyAIMarkParams[] newArray(int size) {
            return new FyAIMarkParams[size];
        }
    };

    /**
     * Field order mirrors writeToParcel: strings and ints interleaved, with price and amount as
     * longs. Changing one side alone shifts every later field.
     */
    protected FyAIMarkParams(Parcel in) {
        matchingTag = in.readString();
        plu = in.readString();
        type = in.readInt();
        weight = in.readInt();
        price = in.readLong();
        amount = in.readLong();
        priceUnit = in.readInt();
        deviceNo = in.readString();
        barCode = in.readString();
        operatorName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, so a null field comes back as null.
        dest.writeString(matchingTag);
        dest.writeString(plu);
        dest.writeInt(type);
        dest.writeInt(weight);
        dest.writeLong(price);
        dest.writeLong(amount);
        dest.writeInt(priceUnit);
        dest.writeString(deviceNo);
        dest.writeString(barCode);
        dest.writeString(operatorName);
    }
}
