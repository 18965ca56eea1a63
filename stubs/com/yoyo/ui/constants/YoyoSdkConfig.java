// Stand-in for the recognition SDK's settings (the vendor SDK is served by no registry).
package com.yoyo.ui.constants;

public class YoyoSdkConfig {

    private boolean loadSoDynamically;
    private int minimumIdentificationGram;

    public void setLoadSoDynamically(boolean loadSoDynamically) {
        this.loadSoDynamically = loadSoDynamically;
    }

    public int getMinimumIdentificationGram() {
        return minimumIdentificationGram;
    }

    public void setMinimumIdentificationGram(int minimumIdentificationGram) {
        this.minimumIdentificationGram = minimumIdentificationGram;
    }
}
