/*
 * Carries the credentials and shop name used to initialise an identify SDK, filled through the
 * constructor, the setters, JSON in parseJSON or a Parcel. parseJSON needs four keys and fails as
 * a whole if any one is absent. The Parcel form writes the same four strings in one fixed order
 * and reads them back in that order.
 */
package com.talvatia.pay.ai.model;

import android.os.Parcel;

import org.json.JSONObject;

public class FyAIInitParams extends FyAiBaseModel {
    private String companyName;
    private String socialCode;
    private String socialKey;
    private String cdKey;
    // 商店名称
    private String shopName;

    public FyAIInitParams() {
    }

    public FyAIInitParams(String companyName, String socialCode, String socialKey, String cdKey) {
        this.companyName = companyName;
        this.socialCode = socialCode;
        this.socialKey = socialKey;
        this.cdKey = cdKey;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSocialCode() {
        return socialCode;
    }

    public void setSocialCode(String socialCode) {
        this.socialCode = socialCode;
    }

    public String getSocialKey() {
        return socialKey;
    }

    public void setSocialKey(String socialKey) {
        this.socialKey = socialKey;
    }

    public String getCdKey() {
        return cdKey;
    }

    public void setCdKey(String cdKey) {
        this.cdKey = cdKey;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public String toString() {
        return "PublicParams{" +
                "companyName='" + companyName + '\'' +
                ", socialCode='" + socialCode + '\'' +
                ", socialKey='" + socialKey + '\'' +
                ", cdKey='" + cdKey + '\'' +
                '}';
    }

    @Override
    public void parseJSON(JSONObject json) throws RuntimeException {

        // Collects the name of each absent required key, each followed by a comma.
        StringBuffer errorMsg = new StringBuffer();

        String[] key = {"companyName", "socialCode", "socialKey", "cdKey"};
        String[] resultValue = new String[4];

        for (int i = 0; i < key.length; i++) {
            String subKey = key[i];
            // With a null fallback, an absent key gives null, so it is reported instead of stored.
            String value = json.optString(subKey, null);
            if(value != null) {
                resultValue[i] = value;
            }else{
                errorMsg.append(subKey).append(",");
            }
        }

        // Example: if socialKey and cdKey are absent, the buffer holds "socialKey,cdKey,". The
        // trailing comma is cut, so the message names socialKey,cdKey.
        if (errorMsg.length() > 0) {
            errorMsg.delete(errorMsg.length() - 1, errorMsg.length());
            throw new RuntimeException("初始化参数 "+errorMsg+" 不能为空!");
        }

        // Fields are assigned only after every key has passed, so a failed parse leaves the object
        // unchanged.
        companyName = resultValue[0];
        socialCode = resultValue[1];
        socialKey = resultValue[2];
        cdKey = resultValue[3];

        // shopName is optional; optString without a fallback gives an empty string when the key is
        // absent.
        shopName = json.optString("shopName");
    }

    public static final Creator<FyAIInitParams> CREATOR = new Creator<FyAIInitParams>() {
        @Override
        public FyAIInitParams createFromParcel(Parcel in) {
            return new FyAIInitParams(in);
        }

        @Override
        public FyAIInitParams[] newArray(int size) {
            return new FyAIInitParams[size];
        }
    };

    /**
     * Reads must follow writeToParcel's order exactly, or values land in the wrong fields.
     */
    protected FyAIInitParams(Parcel in) {
        companyName = in.readString();
        socialCode = in.readString();
        socialKey = in.readString();
        cdKey = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(socialCode);
        dest.writeString(socialKey);
        dest.writeString(cdKey);
    }
}
