/*
 * Replacement for the OAID helper's vendor lookup (com.github.gzuliyujiang.oaid), which
 * no registry serves. It carries no vendor OAID client, so no device supports OAID here.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {

    public static boolean supportedOAID(Context context) {
        return false;
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("No vendor OAID service on this device"));
    }
}
