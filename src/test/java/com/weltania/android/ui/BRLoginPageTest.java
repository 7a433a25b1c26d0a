/*
 * Shows the login page for user "u7" and checks three things: the dialog appears with a welcome
 * for that user, the game listener gets the login at once, and the page closes once queued
 * main-thread work runs.
 */
package com.weltania.android.ui;

import static com.weltania.android.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.weltania.android.Host;
import com.weltania.android.R;
import com.weltania.android.core.WeltaNiaApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BRLoginPageTest {

    @Test
    public void theLoginPageWelcomesTheUserReportsTheLoginAndCloses() {
        Robolectric.buildActivity(Activity.class).setup();
        Host.Recorder game = new Host.Recorder();
        WeltaNiaApi.getInstance().setEventListener(game);

        // display shows the page as a dialog, which ShadowDialog then returns as the latest one.
        BRLoginPage.create("u7").display();

        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        assertEquals("欢迎回来，u7", ((TextView) page.findViewById(R.id.brMessage)).getText().toString());
        // The login is already reported while the page is still showing, before idle().
        assertEquals(Collections.singletonList("login:success:u7"), game.events);
        idle();
        // The page is expected to close only after idle() runs its queued main-thread work.
        assertFalse(page.isShowing());
    }
}
