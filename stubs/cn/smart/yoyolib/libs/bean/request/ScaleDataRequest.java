// Stand-in for the recognition SDK's request (the vendor SDK is served by no registry).
package cn.smart.yoyolib.libs.bean.request;

import cn.smart.yoyolib.core.aidl.YoYoItemInfo;

import com.yoyo.yoyodata.enums.ScaleTypeEnum;

import java.util.List;

public class ScaleDataRequest {

    private List<YoYoItemInfo> data;
    private final boolean chinese2Pinyin;
    private final ScaleTypeEnum scaleType;

    public ScaleDataRequest(List<YoYoItemInfo> data, boolean chinese2Pinyin, ScaleTypeEnum scaleType) {
        this.data = data;
        this.chinese2Pinyin = chinese2Pinyin;
        this.scaleType = scaleType;
    }

    public List<YoYoItemInfo> getData() {
        return data;
    }

    public void setData(List<YoYoItemInfo> data) {
        this.data = data;
    }
}
