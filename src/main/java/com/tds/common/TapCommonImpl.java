/*
 * Holds the TapConfig handed to init and flags that init ran; before any init call, getTapConfig
 * returns null and isInitialized returns false.
 */
package com.tds.common;

import com.tds.common.entities.TapConfig;

class TapCommonImpl implements ITapCommon {
    private TapConfig config;
    private boolean initialized;

    @Override
    public void init(TapConfig config) {
        this.config = config;
        this.initialized = true;
    }

    @Override
    public TapConfig getTapConfig() {
        return config;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
