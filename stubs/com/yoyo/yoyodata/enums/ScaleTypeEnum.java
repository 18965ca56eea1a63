// Stand-in for the recognition SDK's enum (the vendor SDK is served by no registry).
package com.yoyo.yoyodata.enums;

public enum ScaleTypeEnum {
    All
}
