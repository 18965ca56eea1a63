/*
 * Holds simple class names that FyAIFactory.createIdentify turns into identify implementations.
 */
package com.talvatia.pay.ai.listener;

public interface CompanyName {

    String YOYO = "YoYoIdentify";

}
