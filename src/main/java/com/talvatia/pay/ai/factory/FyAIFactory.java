/*
 * Loads the class com.talvatia.pay.ai.company plus companyName by reflection and returns it as an
 * identify implementation; for example CompanyName.YOYO loads
 * com.talvatia.pay.ai.company.YoYoIdentify.
 */
package com.talvatia.pay.ai.factory;

import com.talvatia.pay.ai.listener.IdentifyFactoryInterface;

public class FyAIFactory {

    public static IdentifyFactoryInterface createIdentify(String companyName) {

        try {
            Class<?> identifyClass = Class.forName("com.talvatia.pay.ai.company." + companyName);
            return (IdentifyFactoryInterface) identifyClass.newInstance();
        } catch (Exception e) {
            // Any failure lands here, such as a missing class, no usable no-arg constructor or a
            // class of the wrong type, and its cause is not kept.
            throw new IllegalArgumentException("Unsupported companyName: " + companyName);
        }
    }
}
