/*
 * Application whose onCreate, after the framework's, logs one error-level line tagged with its
 * class name.
 */
package com.weltania.android.platform;

import android.app.Application;
import android.util.Log;

public class BRCApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(getClass().getSimpleName(), "Application from 天天嗨玩");
    }
}
