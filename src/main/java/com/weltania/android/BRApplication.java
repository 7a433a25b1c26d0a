/*
 * Sets the process default locale from BRUtils and builds the attached base context with that
 * locale, so resources resolve in it from the start; it then passes app creation and configuration
 * changes on to the WeltaNiaApi singleton.
 */
package com.weltania.android;

import android.content.Context;
import android.content.res.Configuration;

import com.weltania.android.core.WeltaNiaApi;
import com.weltania.android.platform.BRCApplication;
import com.weltania.android.utils.BRLogger;
import com.weltania.android.utils.BRUtils;

import java.util.Locale;

public class BRApplication extends BRCApplication {

    @Override
    protected void attachBaseContext(Context base) {
        // Apply the SDK-selected locale before the base context is attached
        Locale global = BRUtils.getLocale(base);
        Locale.setDefault(global);
        Configuration config = base.getResources().getConfiguration();
        config.locale = Locale.getDefault();
        config.setLocale(config.locale);
        // createConfigurationContext returns a new context carrying the locale, and that context,
        // not the original base, is what gets attached.
        base = base.createConfigurationContext(config);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the superclass onCreate, so the base application's own setup comes first.
        WeltaNiaApi.getInstance().onAppCreate(this);
        BRLogger.d("");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WeltaNiaApi.getInstance().onConfiguration(newConfig);
    }

}
