/*
 * Stand-in for the device-id service's SDK (com.bun.miitmdid), which no registry serves. No such
 * service runs here, so InitSdk answers "device not supported" and calls no listener.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkCore {
    /** INIT_ERROR_DEVICE_NOSUPPORT */
    private static final int DEVICE_NOT_SUPPORTED = 1008612;

    public static int InitSdk(Context context, boolean isLog, IIdentifierListener listener) {
        return DEVICE_NOT_SUPPORTED;
    }
}
