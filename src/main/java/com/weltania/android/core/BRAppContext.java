/*
 * Holds the application context that WeltaNiaApi.onAppCreate sets once; getContext returns null
 * until then, and readers such as BRUtils depend on it.
 */
package com.weltania.android.core;

import android.content.Context;

import com.weltania.android.event.BRValueListener;
import com.weltania.android.ui.BRUIPermission;

/**
 * The application's context, kept from WeltaNiaApi.onAppCreate.
 */
public class BRAppContext {
    private static final BRAppContext INSTANCE = new BRAppContext();

    private Context context;

    public static BRAppContext getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return INSTANCE.context;
    }

    /**
     * Package-private, so only core classes can set the context.
     */
    void attach(Context context) {
        this.context = context;
    }

    /**
     * @see BRUIPermission#request(Context, BRUIPermission.Permission[], BRValueListener, boolean)
     */
    public void requestPermissions(BRUIPermission.Permission[] permissions,
                                   BRValueListener<BRUIPermission.Permission[]> callback, boolean openActivity) {
        // Passes the application context rather than an activity, which is why BRUIPermission
        // starts its activity as a new task.
        BRUIPermission.request(context, permissions, callback, openActivity);
    }
}
