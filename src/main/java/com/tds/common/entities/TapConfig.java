package com.tds.common.entities;

/**
 * TapCommon 初始化配置
 */
public class TapConfig {
}
