package com.talvatia.pay.ai.model;

/**
 * Activation parameters held by the deprecated YoYoInitParams.
 */
public class FyAIActivateParams {
}
