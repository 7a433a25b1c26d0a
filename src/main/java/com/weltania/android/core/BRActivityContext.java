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
    private static final BRActivityContext INSTANCE = new BRActivityContext();

    private final List<Activity> activities = new ArrayList<>();
    private final List<BRLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private Activity current;

    public static BRActivityContext getInstance() {
        return INSTANCE;
    }

    public static Activity getCurrentActivity() {
        return INSTANCE.current;
    }

    /**
     * The newest live activity of that class, or null.
     */
    public static Activity findActivity(String className) {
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
        current = activity;
        for (BRLifecycleListener listener : listeners) {
            listener.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (BRLifecycleListener listener : listeners) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
        for (BRLifecycleListener listener : listeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (BRLifecycleListener listener : listeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (BRLifecycleListener listener : listeners) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (BRLifecycleListener listener : listeners) {
            listener.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (current == activity) {
            current = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
        for (BRLifecycleListener listener : listeners) {
            listener.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (BRLifecycleListener listener : listeners) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BRLifecycleListener listener : listeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfiguration(Configuration newConfig) {
        for (BRLifecycleListener listener : listeners) {
            listener.onConfiguration(newConfig);
        }
    }
}
