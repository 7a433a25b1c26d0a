/*
 * Requests runtime permissions. request checks each one; if some are missing, it stores them and
 * the callback in static fields and starts this activity. The activity asks the player, writes the
 * answers back into the same Permission objects, calls the callback and finishes. Because the
 * pending state is static, only one request can be in flight, and a later request replaces an
 * unanswered one.
 */
package com.weltania.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.weltania.android.core.BRActivityContext;
import com.weltania.android.event.BRValueListener;

/**
 * The SDK's permission activity: it asks the player for the permissions that are not granted.
 */
public class BRUIPermission extends Activity {
    private static final int REQUEST_CODE = 1001;

    /**
     * Set by request and cleared after the answer; onCreate reads it, so the activity must be
     * started only through request.
     */
    private static Permission[] pending;
    private static BRValueListener<Permission[]> pendingCallback;

    public static class Permission {
        private final String name;
        private boolean granted;

        public Permission(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public boolean isGranted() {
            return granted;
        }
    }

    /**
     * Checks each permission's grant. When some are missing and openActivity is set, the player
     * is asked and the callback gets the answer; otherwise it gets the current grants at once.
     */
    public static void request(Context context, Permission[] permissions,
                               BRValueListener<Permission[]> callback, boolean openActivity) {
        boolean allGranted = true;
        // An empty array leaves allGranted true, so the callback fires at once.
        for (Permission permission : permissions) {
            permission.granted = context.checkSelfPermission(permission.name) == PackageManager.PERMISSION_GRANTED;
            allGranted &= permission.granted;
        }
        if (allGranted || !openActivity) {
            callback.onValue(permissions);
            return;
        }
        pending = permissions;
        pendingCallback = callback;
        context.startActivity(new Intent(context, BRUIPermission.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = new String[pending.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = pending[i].name;
        }
        requestPermissions(names, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Relays the result to the lifecycle listeners, because the platform sends this callback
        // only to the activity.
        BRActivityContext.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers map to pending by index; if fewer results come back, the rest keep the grant
        // read in request.
        for (int i = 0; i < grantResults.length; i++) {
            pending[i].granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }
        pendingCallback.onValue(pending);
        // Cleared after the callback so that a later request starts fresh.
        pending = null;
        pendingCallback = null;
        finish();
    }
}
