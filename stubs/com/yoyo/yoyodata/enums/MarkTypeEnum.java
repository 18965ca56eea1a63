// Stand-in for the recognition SDK's enum (the vendor SDK is served by no registry).
package com.yoyo.yoyodata.enums;

public enum MarkTypeEnum {
    MarkTempItemInfo, MarkStudyModel, MarkNoMD5, MarkSearch, MarkShortCut, MarkMatchOut, MatchMarkType, MatchDeleteType
}
