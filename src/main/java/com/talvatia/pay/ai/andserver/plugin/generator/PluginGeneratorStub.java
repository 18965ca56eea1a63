package com.talvatia.pay.ai.andserver.plugin.generator;

/**
 * <p>Empty placeholder class.</p>
 */
public final class PluginGeneratorStub {
}
