/*
 * Holds one matching request for aiMatching: the weight in grams, the stable time in seconds, the
 * weighing type and a learn-mode flag. It is filled by the constructor, the setters, parseJSON or
 * a Parcel. The four values are written in a fixed order that the Parcel constructor reads back.
 */
package com.talvatia.pay.ai.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class FyAIMatchingParams extends FyAiBaseModel {

    /**
     * 称重的重量 单位为克
     */
    private int weight;

    /**
     * 稳定时间, 以秒为单位, 取值范围 >=0
     */
    private int stable;

    /**
     * 称重类型
     */
    private int type;

    /**
     * 是否开启了当前菜品的 dhp算法
     */
    private boolean isLearnMode;


    /**
     * Leaves every field at its Java default: 0 for the numbers and false for isLearnMode.
     */
    public FyAIMatchingParams() {

    }

    public FyAIMatchingParams(int weight, int stable, int type, boolean isLearnMode) {
        this.weight = weight;
        this.stable = stable;
        this.type = type;
        this.isLearnMode = isLearnMode;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getStable() {
        return stable;
    }

    public void setStable(int stable) {
        this.stable = stable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLearnMode() {
        return isLearnMode;
    }

    public void setLearnMode(boolean learnMode) {
        isLearnMode = learnMode;
    }

    @Override
    public String toString() {
        return "FyAIMatchingParams{" +
                "weight=" + weight +
                ", stable=" + stable +
                ", type=" + type +
                ", isLearnMode=" + isLearnMode +
                '}';
    }

    @Override
    public void parseJSON(JSONObject json) throws RuntimeException {
        super.parseJSON(json);
        // Absent or non-numeric keys give 0 and an absent isLearnMode gives false; nothing here
        // holds stable at or above 0.
        this.weight = json.optInt("weight");
        this.stable = json.optInt("stable");
        this.type = json.optInt("type");
        this.isLearnMode = json.optBoolean("isLearnMode");
    }

    public static final Parcelable.Creator<FyAIMatchingParams> CREATOR = new Parcelable.Creator<FyAIMatchingParams>() {
        @Override
        public FyAIMatchingParams createFromParcel(Parcel source) {
            return new FyAIMatchingParams(source);
        }

        @Override
        public FyAIMatchingParams[] newArray(int size) {
            return new FyAIMatchingParams[size];
        }
    };

    protected FyAIMatchingParams(Parcel in) {
        this.weight = in.readInt();
        this.stable = in.readInt();
        this.type = in.readInt();
        // The boolean travels as one byte: writeToParcel stores 1 or 0, and any non-zero byte
        // reads back as true.
        this.isLearnMode = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: weight, stable, type, then the flag byte.
        dest.writeInt(this.weight);
        dest.writeInt(this.stable);
        dest.writeInt(this.type);
        dest.writeByte(this.isLearnMode ? (byte) 1 : (byte) 0);
    }
}
