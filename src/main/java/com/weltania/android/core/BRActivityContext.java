/*
 * Tracks activities for the SDK. WeltaNiaApi.onAppCreate registers it as the application's
 * lifecycle callbacks; it keeps every created and not yet destroyed activity in creation order,
 * plus the current one, and relays each callback to the added listeners. The platform does not
 * send permission or configuration results here, so BRUIPermission and WeltaNiaApi.onConfiguration
 * feed them in. BRDialog builds its dialogs on getCurrentActivity.
 */
package com.weltania.android.core;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.weltania.android.event.BRLifecycleListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the live activities and the current one, and passes every activity callback on to the
 * added lifecycle listeners.
 */
public class BRActivityContext implements BRLifecycleListener {
    /**
     * Eager singleton; the static getters read this one instance.
     */
    private static final BRActivityContext INSTANCE = new BRActivityContext();

    private final List<Activity> activities = new ArrayList<>();
    /**
     * Copy-on-write, so a listener can add or remove listeners while a callback is being relayed
     * without breaking the iteration.
     */
    private final List<BRLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private Activity current;

    public static BRActivityContext getInstance() {
        return INSTANCE;
    }

    /**
     * Null before the first activity is created and after the last one is destroyed.
     */
    public static Activity getCurrentActivity() {
        return INSTANCE.current;
    }

    /**
     * The newest live activity of that class, or null.
     */
    public static Activity findActivity(String className) {
        // Scans from the end so that the newest of several instances of the same class wins.
        for (int i = INSTANCE.activities.size() - 1; i >= 0; i--) {
            Activity activity = INSTANCE.activities.get(i);
            if (activity.getClass().getName().equals(className)) {
                return activity;
            }
        }
        return null;
    }

    public void addLifecycleListener(BRLifecycleListener listener) {
        listeners.add(listener);
    }

    public void removeLifecycleListener(BRLifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activities.add(activity);
        // A new activity becomes current at once, before it resumes, so dialogs opened while it is
        // being created attach to it.
        current = activity;
        listeners.forEach(listener -> listener.onActivityCreated(activity, bundle));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listeners.forEach(listener -> listener.onActivityStarted(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
        listeners.forEach(listener -> listener.onActivityResumed(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        listeners.forEach(listener -> listener.onActivityPaused(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        listeners.forEach(listener -> listener.onActivityStopped(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        listeners.forEach(listener -> listener.onActivitySaveInstanceState(activity, bundle));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (current == activity) {
            // When the current activity goes, the newest remaining one takes its place, e.g. with
            // A, B and C alive and C destroyed, B becomes current.
            current = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
        listeners.forEach(listener -> listener.onActivityDestroyed(activity));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        listeners.forEach(listener -> listener.onRequestPermissionsResult(requestCode, permissions, grantResults));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        listeners.forEach(listener -> listener.onActivityResult(requestCode, resultCode, data));
    }

    @Override
    public void onConfiguration(Configuration newConfig) {
        listeners.forEach(listener -> listener.onConfiguration(newConfig));
    }
}
