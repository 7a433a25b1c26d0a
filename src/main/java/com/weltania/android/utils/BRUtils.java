/*
 * Shared helpers. They cover main-thread dispatch through Worker and emptiness checks. Toasts and
 * the network state use BRAppContext's context, and meta-data is looked up from the application
 * info. Asynchronous HTTP goes through one OkHttp client whose callbacks run on OkHttp's threads,
 * not on the main thread.
 */
package com.weltania.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.weltania.android.core.BRAppContext;
import com.weltania.android.core.WeltaNiaApi;
import com.weltania.android.event.BRHttpListener;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class BRUtils {
    /**
     * One client serves every request, so connections and threads are pooled and reused.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * A task for the main thread; what onRunning throws goes to onFailure.
     */
    public static abstract class Worker implements Runnable {
        protected abstract void onRunning() throws Throwable;

        protected void onFailure(Throwable e) {
            BRLogger.e(e, "Worker failure");
        }

        @Override
        public final void run() {
            try {
                onRunning();
            } catch (Throwable e) {
                onFailure(e);
            }
        }
    }

    /**
     * The locale that the SDK applies: the context's own.
     */
    public static Locale getLocale(Context context) {
        // The first entry of the configuration's locale list, which is the preferred one.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * Null, and an empty text, map or collection, are empty.
     */
    public static boolean isEmpty(Object value) {
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        } else if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        } else if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        // Any other non-null value counts as present, e.g. the number 0 or an empty array.
        return value == null;
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    /**
     * Runs the worker at once on the main thread, else posts it there.
     */
    public static void mainThread(Worker worker) {
        // On the main thread the worker runs before this returns; from other threads it runs
        // later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            worker.run();
        } else {
            new Handler(Looper.getMainLooper()).post(worker);
        }
    }

    public static String getMessage(Throwable e) {
        // Falls back to toString, which names the exception class, when there is no message.
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    public static void logData(String data) {
        BRLogger.d("data: %s", data);
    }

    public static void shortToast(final CharSequence msg) {
        mainThread(new Worker() {
            @Override
            protected void onRunning() {
                Toast.makeText(BRAppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) BRAppContext.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network reads as offline.
        return info != null && info.isConnected();
    }

    /**
     * Channel codes are "br" and the channel's short name (TianTianHWChannel is "brtthw").
     */
    public static boolean isMiChannel() {
        // A null code, as attach sets it, reads as false.
        return "brmi".equals(WeltaNiaApi.getInstance().getChannel().getSdkCode());
    }

    /**
     * The application's meta-data under key as text, else defaultValue.
     */
    public static String getMetaData(Context context, String key, String defaultValue) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // Values that are not text are turned into text, e.g. an integer meta-data value 5
            // gives "5"; a missing bundle or key gives defaultValue.
            return value == null ? defaultValue : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }

    /**
     * GET with params as the query; listener gets the answer.
     */
    public static void httpGet(String url, BRHashMap params, BRHttpListener listener) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, before any request is
        // sent.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), text(param.getValue()));
        }
        // enqueue returns at once; the listener is called later on an OkHttp worker thread.
        HTTP.newCall(new Request.Builder().url(builder.build()).build()).enqueue(listener);
    }

    /**
     * POST with data as a form body; listener gets the answer.
     */
    public static void httpPost(String url, BRHashMap data, BRHttpListener listener) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> field : data.entrySet()) {
            body.add(field.getKey(), text(field.getValue()));
        }
        // Fields are sent form-encoded, in the map's insertion order.
        HTTP.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(listener);
    }

    private static String text(Object value) {
        // Null values are sent as empty text rather than "null".
        return value == null ? "" : String.valueOf(value);
    }
}
