/*
 * Runs SplashActivity.showLogin only when the three storage and phone-state permissions are
 * granted. Otherwise it requests them under request code 0, and the result handler calls showLogin
 * only if every permission was granted.
 */
package com.pelrelor.quick;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SplashActivityPermissionsDispatcher {
    private static final int REQUEST_SHOWLOGIN = 0;
    private static final String[] PERMISSION_SHOWLOGIN = new String[] {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private SplashActivityPermissionsDispatcher() {
    }

    static void showLoginWithPermissionCheck(SplashActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOGIN)) {
            target.showLogin();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOGIN, REQUEST_SHOWLOGIN);
        }
    }

    /**
     * Ignores other request codes, and a denial in any of the results skips showLogin.
     */
    static void onRequestPermissionsResult(SplashActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
        case REQUEST_SHOWLOGIN:
            if(PermissionUtils.verifyPermissions(grantResults)) {
                target.showLogin();
            }
            break;
        default:
            break;
        }
    }
}
