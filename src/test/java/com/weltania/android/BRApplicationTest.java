/*
 * Checks what starting the manifest's Application sets up before any test code runs: the channel's
 * log line, the app context, the channel singleton with its SDK code, and the current-activity
 * record that follows each set-up activity. It also checks that a configuration change is passed
 * on to the channel.
 */
package com.weltania.android;

import static com.weltania.android.Host.logCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;

import com.weltania.android.core.BRActivityContext;
import com.weltania.android.core.BRAppContext;
import com.weltania.android.core.WeltaNiaApi;
import com.weltania.android.platform.TianTianHWChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BRApplicationTest {

    @Test
    public void appStartRunsTheChannelApplicationAndSetsUpTheSdk() {
        Application app = RuntimeEnvironment.getApplication();

        // Robolectric creates the Application class the manifest names, so its onCreate has
        // already run here.
        assertTrue(app instanceof BRApplication);
        assertEquals(1, logCount("Application from 天天嗨玩"));
        assertSame(app, BRAppContext.getContext());
        assertTrue(WeltaNiaApi.getInstance().getChannel() instanceof TianTianHWChannel);
        assertEquals("brtthw", WeltaNiaApi.getInstance().getChannel().getSdkCode());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, BRActivityContext.getCurrentActivity());
    }

    @Test
    public void configurationChangesReachTheChannel() {
        Application app = RuntimeEnvironment.getApplication();

        // A copy of the current configuration changes nothing, so only the forwarding is checked.
        app.onConfigurationChanged(new Configuration(app.getResources().getConfiguration()));

        assertTrue(logCount("onConfiguration...start...") >= 1);
    }
}
