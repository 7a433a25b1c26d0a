package com.weltania.android.event;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Activity生命周期监听器
 */
public interface BRLifecycleListener extends Application.ActivityLifecycleCallbacks {

    /**
     * Activity创建时回调
     *
     * @param activity 窗口
     * @param bundle   保存状态数据(为null时:第一次创建)
     */
    void onActivityCreated(Activity activity, Bundle bundle);

    /**
     * Activity启动时
     */
    void onActivityStarted(Activity activity);

    /**
     * Activity可交互时
     */
    void onActivityResumed(Activity activity);

    /**
     * Activity不可交互时
     */
    void onActivityPaused(Activity activity);

    /**
     * Activity停止时
     */
    void onActivityStopped(Activity activity);

    /**
     * 保存Activity状态
     *
     * @param activity 窗口
     * @param bundle   保存数据
     */
    void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    /**
     * Activity销毁时
     */
    void onActivityDestroyed(Activity activity);

    /**
     * 申请权限结果授权回调
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 授权结果[-1|0]
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * Activity回调
     *
     * @param requestCode 请求码
     * @param resultCode  回调码，=-1成功
     * @param data        返回数据
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 配置Activity回调
     *
     * @param newConfig 配置
     */
    void onConfiguration(Configuration newConfig);
}
