/*
 * Bundles the product records to upload through uploadScaleData, with a flag for turning Chinese
 * names into pinyin. It travels by Parcel, with each record written by SingleScaleData's own
 * writeToParcel. It does not override parseJSON, so the inherited JSON parsing leaves its fields
 * unchanged.
 */
package com.talvatia.pay.ai.model;

import android.os.Parcel;

import java.util.List;

public class FyAIScaleParams extends FyAiBaseModel {

    private List<SingleScaleData> list;
    // 是否将中文转拼音
    private boolean isChinese2Pinyin;

    public FyAIScaleParams() {
    }

    public FyAIScaleParams(List<SingleScaleData> list, boolean isChinese2Pinyin) {
        this.list = list;
        this.isChinese2Pinyin = isChinese2Pinyin;
    }

    public List<SingleScaleData> getList() {
        return list;
    }

    public void setList(List<SingleScaleData> list) {
        this.list = list;
    }

    public boolean isChinese2Pinyin() {
        return isChinese2Pinyin;
    }

    public void setChinese2Pinyin(boolean chinese2Pinyin) {
        isChinese2Pinyin = chinese2Pinyin;
    }

    @Override
    public String toString() {
        return "BaseScaleDataReq{" +
                "list=" + list +
                ", isChinese2Pinyin=" + isChinese2Pinyin +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each element; a null list is written as a
        // marker, so it reads back as null.
        dest.writeTypedList(list);
        dest.writeByte(isChinese2Pinyin ? (byte) 1 : (byte) 0);
    }

    public static final Creator<FyAIScaleParams> CREATOR = new Creator<FyAIScaleParams>() {
        @Override
        public FyAIScaleParams createFromParcel(Parcel in) {
            return new FyAIScaleParams(in);
        }

        @Override
        public FyAIScaleParams[] newArray(int size) {
            return new FyAIScaleParams[size];
        }
    };

    protected FyAIScaleParams(Parcel in) {
        // The list must be read before the flag byte, the order writeToParcel uses.
        list = in.createTypedArrayList(SingleScaleData.CREATOR);
        isChinese2Pinyin = in.readByte() != 0;
    }

}
