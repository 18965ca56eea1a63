/*
 * Deprecated abstract base whose subclasses hand back an init-parameter instance from
 * getInitParams.
 */
package com.talvatia.pay.ai.factory;

@Deprecated
public abstract class BaseInitParams {


    /**
     * 获取初始化参数
     */
    public abstract BaseInitParams getInitParams();

}
