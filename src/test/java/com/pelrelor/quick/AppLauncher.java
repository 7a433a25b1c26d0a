/*
 * Resolves the app's launcher activity from the package manager, builds it through its whole
 * start-up and advances the main looper's clock three seconds so delayed posts have run. It then
 * prints the screen, taps login_btn and prints it again. show prints only the toasts raised since
 * its last call, using the toastsSeen cursor kept between the two calls. It then hands the content
 * root to printView, which walks the view tree depth first and prints one line per view, indented
 * two spaces per level.
 */
package com.pelrelor.quick;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/**
 * Starts the app as a launcher would, under Robolectric as the host, prints what a person would
 * see, taps the login button once and prints again. Run it with the README's start command; the
 * plain test command does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /**
     * Index of the first toast in the app's shown-toast list that has not been printed yet; it
     * only grows.
     */
    private int toastsSeen = 0;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launch component is not an Activity; a
        // package with no launch intent makes launch null, and this line then throws.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        // Advancing the clock, not just idling, also runs tasks posted with a delay of up to three
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        show("Started " + main.getName() + " in " + app.getClass().getName(), activity);

        View login = activity.findViewById(R.id.login_btn);
        login.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        show("After a tap on login_btn", activity);
    }

    private void show(String title, Activity activity) {
        System.out.println("== " + title);
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            // The toast's text is read from its shadow's text field by reflection.
            System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
        }
        printView(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private void printView(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof WebView) {
            line.append(" at ").append(shadowOf((WebView) view).getLastLoadedUrl());
        }
        line.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)");
        System.out.println(line);
        // WebView extends a ViewGroup, but its children are internal to it, so the walk stops at
        // the WebView itself.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printView(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
