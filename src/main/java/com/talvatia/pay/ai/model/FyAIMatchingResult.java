/*
 * Result of one AI match, handed to IdentifyAIMatchingListener.onEventAIMatching: the candidate
 * plu codes, the recognised tag and the path of the captured photo. Unlike the request models, it
 * implements Parcelable directly and has no JSON parsing.
 */
package com.talvatia.pay.ai.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FyAIMatchingResult implements Parcelable {
    /**
     * 标签List, 因为会存在AI机识别到多个商品。
     */
    private List<String> plus;
    /**
     * AI机识别到的商品的标签。
     */
    private String matchingTag;
    /**
     * AI机调用摄像头拍摄到的商品照片
     */
    private String imgPath;

    public FyAIMatchingResult() {

    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getPlus.
     */
    public FyAIMatchingResult(List<String> plus, String matchingTag, String imgPath) {
        this.plus = plus;
        this.matchingTag = matchingTag;
        this.imgPath = imgPath;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getPlus() {
        return plus;
    }

    public void setPlus(List<String> plus) {
        this.plus = plus;
    }

    public String getMatchingTag() {
        return matchingTag;
    }

    public void setMatchingTag(String matchingTag) {
        this.matchingTag = matchingTag;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    @Override
    public String toString() {
        return "FyAIMatchingResult{" +
                "plus=" + plus +
                ", matchingTag='" + matchingTag + '\'' +
                ", imgPath='" + imgPath + '\'' +
                '}';
    }


    public static final Creator<FyAIMatchingResult> CREATOR = new Creator<FyAIMatchingResult>() {
        @Override
        public FyAIMatchingResult createFromParcel(Parcel in) {
            return new FyAIMatchingResult(in);
        }

        @Override
        public FyAIMatchingResult[] newArray(int size) {
            return new FyAIMatchingResult[size];
        }
    };

    protected FyAIMatchingResult(Parcel in) {
        // createStringArrayList pairs with writeStringList and yields an ArrayList, or null when a
        // null list was written.
        plus = in.createStringArrayList();
        matchingTag = in.readString();
        imgPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the list, then the tag, then the path, matching the Parcel constructor's
        // reads.
        dest.writeStringList(plus);
        dest.writeString(matchingTag);
        dest.writeString(imgPath);
    }
}
