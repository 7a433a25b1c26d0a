/*
 * Static facade that forwards init, config lookup and the initialized check to one shared
 * ITapCommon, created as a TapCommonImpl when the class loads.
 */
package com.tds.common;

import com.tds.common.entities.TapConfig;

public class TapCommon {
    private static ITapCommon tapCommon = new TapCommonImpl();

    /**
     * 初始化 TapCommon
     *
     * @param tapConfig tap config
     */
    public static void init(TapConfig tapConfig) {
        tapCommon.init(tapConfig);
    }

    /**
     * 获取初始化参数
     *
     * @return TapConfig
     */
    public static TapConfig getTapConfig() {
        return tapCommon.getTapConfig();
    }

    /**
     * 是否初始化
     *
     * @return boolean
     */
    public static boolean isTapCommonInitialized() {
        // Reports false rather than calling through when no instance is held.
        if (tapCommon != null) {
            return tapCommon.isInitialized();
        }
        return false;
    }
}
