// Stand-in for the recognition SDK's matching answer (the vendor SDK is served by no registry).
package cn.smart.yoyolib.libs.bean.response;

import java.util.List;

public class MatchingReply {

    private final List<String> plus;
    private final String matchingTag;
    private final String imgPath;

    public MatchingReply(List<String> plus, String matchingTag, String imgPath) {
        this.plus = plus;
        this.matchingTag = matchingTag;
        this.imgPath = imgPath;
    }

    public List<String> getPlus() {
        return plus;
    }

    public String getMatchingTag() {
        return matchingTag;
    }

    public String getImgPath() {
        return imgPath;
    }
}
