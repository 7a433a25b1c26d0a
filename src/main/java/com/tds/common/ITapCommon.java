package com.tds.common;

import com.tds.common.entities.TapConfig;

/**
 * TapCommon forwards each of its static calls to one instance of this.
 */
public interface ITapCommon {
    /**
     * 初始化 TapTap SDK Common模块
     *
     * @param config 初始化配置
     */
    void init(TapConfig config);

    /**
     * 获取初始化配置
     *
     * @return TapConfig
     */
    TapConfig getTapConfig();

    /**
     * 是否初始化完毕
     *
     * @return boolean
     */
    boolean isInitialized();
}
