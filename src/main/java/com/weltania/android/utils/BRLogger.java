/*
 * Writes the SDK's log lines under the WELTANIA tag.
 */
package com.weltania.android.utils;

import android.util.Log;

import java.util.Locale;

/**
 * SDK日志; a message is formatted only when arguments are given.
 */
public class BRLogger {
    private static final String TAG = "WELTANIA";

    public static void d(String format, Object... args) {
        // With no arguments the text is logged as written, so a stray '%' is not read as a format.
        Log.d(TAG, args.length == 0 ? format : String.format(Locale.getDefault(), format, args));
    }

    public static void w(Throwable e, String msg) {
        Log.w(TAG, msg, e);
    }

    public static void e(Throwable e, String msg) {
        Log.e(TAG, msg, e);
    }
}
