/*
 * Stand-in for the channel's sign-in and billing SDK (com.higame.Jp.higameSDK), which no registry
 * serves. Its answers come later on the main thread, as a real SDK's would. Payment answers
 * unpaid unless a test's own call has set it to paid.
 */
package com.higame.Jp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class higameSDK {
    private static final String TAG = "higameSDK";
    private static final higameSDK INSTANCE = new higameSDK();

    private boolean paid = false;

    public static higameSDK getInstance() {
        return INSTANCE;
    }

    public static void sdkInitialize(final Activity activity, final Listeners.OnInitListener listener) {
        answer(() -> {
            if (activity != null) {
                listener.Success();
            } else {
                listener.Faile();
            }
        });
    }

    /**
     * Signs in the user id of this install (made once and kept), with a new token.
     */
    public void Login(Activity activity, final Listeners.OnLoginListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        String saved = prefs.getString("uid", null);
        if (saved == null) {
            saved = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            prefs.edit().putString("uid", saved).apply();
        }
        final String userId = saved;
        final String token = UUID.randomUUID().toString();
        answer(() -> listener.onLoginSuccessful(userId, token));
    }

    public void SelectRole(String serverId, String roleId, String userId, String roleLevel,
                           String vipLevel, String roleName, String serverName) {
        Log.d(TAG, "SelectRole " + serverId + " " + roleId + " " + userId + " " + roleLevel + " "
                + vipLevel + " " + roleName + " " + serverName);
    }

    public void Payment(Activity activity, String productId, String orderId, String extra,
                        final Listeners.OnpayListener listener) {
        Log.d(TAG, "Payment " + productId + " " + orderId + " " + extra);
        final boolean done = paid;
        answer(() -> {
            if (done) {
                listener.success("paid");
            } else {
                listener.failed("unpaid");
            }
        });
    }

    /**
     * For tests only: whether later payments answer paid.
     */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void Logout(boolean show, final Listeners.OnLogOutListener listener) {
        Log.d(TAG, "Logout " + show);
        answer(() -> listener.click("0", "logout"));
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    private static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
