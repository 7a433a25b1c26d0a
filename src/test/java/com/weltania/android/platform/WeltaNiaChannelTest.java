/*
 * Drives the app's channel through init, login and logout and checks two things: the events the
 * game listener records, and the lines the channel logs. setUp builds an activity, installs this
 * test's own Recorder as the API's event listener and takes the API's channel, so each test starts
 * with an empty event list. The SDK posts its answers to the main thread, so the tests call idle()
 * before checking anything those answers produce.
 */
package com.weltania.android.platform;

import static com.weltania.android.Host.idle;
import static com.weltania.android.Host.logCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.weltania.android.Host;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.core.WeltaNiaApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * WeltaNiaChannel's login rules, through the app's channel and its SDK's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class WeltaNiaChannelTest {
    private final Host.Recorder game = new Host.Recorder();
    private TianTianHWChannel channel;

    @Before
    public void setUp() {
        Robolectric.buildActivity(Activity.class).setup();
        WeltaNiaApi.getInstance().setEventListener(game);
        // The cast holds only while the API's channel is a TianTianHWChannel; otherwise setUp
        // fails with ClassCastException.
        channel = (TianTianHWChannel) WeltaNiaApi.getInstance().getChannel();
    }

    @Test
    public void loginBeforeInitEndsIsSentOnceInitEnds() {
        channel.init(WeltaNiaState.success("success"));
        // doLogin runs before init's SDK answer has arrived, so the test expects the channel to
        // hold the login back, with no "onLogin...start" yet.
        channel.doLogin(false);
        assertEquals(0, logCount("onLogin...start"));

        // Running the posted answers ends init and then releases the held login, so the init event
        // is recorded before the login event.
        idle();

        assertEquals(1, logCount("onLogin...start...true"));
        assertEquals("init:success", game.events.get(0));
        assertTrue(game.events.get(1).startsWith("login:success:"));
    }

    @Test
    public void aRepeatedLoginIsIgnoredAndALoggedInUserIsReplayed() {
        channel.init(WeltaNiaState.success("success"));
        idle();
        channel.doLogin(true);
        // This second call comes while the first login's answer is still pending, so it is only
        // logged as a repeat.
        channel.doLogin(true);
        assertEquals(1, logCount("登录中(重复调用)..."));
        idle();

        // After the login has finished, another call starts no new SDK login and replays the same
        // user event.
        channel.doLogin(true);

        assertEquals(1, logCount("onLogin...start"));
        String user = game.events.get(1);
        assertEquals(Arrays.asList("init:success", user, user), game.events);
    }

    @Test
    public void logoutCallsTheChannelSdkOnlyAfterAChannelLogin() {
        channel.init(WeltaNiaState.success("success"));
        idle();
        // With no channel login yet, the game still gets "logout:success", but the SDK's Logout is
        // never called.
        channel.logout(WeltaNiaState.success("logout"));
        assertEquals(0, logCount("Logout true"));

        channel.doLogin(true);
        idle();
        channel.logout(WeltaNiaState.success("logout"));
        idle();

        assertEquals(1, logCount("Logout true"));
        assertEquals("logout:success", game.events.get(1));
        // Index 3 is the second logout, which follows the login event at index 2.
        assertEquals("logout:success", game.events.get(3));
    }

    @Test
    public void initAndLoginFailuresAreReportedAndBothCanBeTriedAgain() {
        // An init failure followed by a success is expected to report both, so init can be tried
        // again.
        WeltaNiaChannel unready = new WeltaNiaChannel() {
        };
        unready.init(WeltaNiaState.failure("no sdk"));
        unready.init(WeltaNiaState.success("success"));
        final int[] logins = {0};
        // onLogin reports failure at once, so the count shows whether a failed login still lets
        // the next doLogin reach onLogin.
        WeltaNiaChannel failing = new WeltaNiaChannel() {
            @Override
            protected void onLogin(boolean show) {
                logins[0]++;
                onLoginFailure("denied");
            }
        };
        failing.init(WeltaNiaState.success("success"));
        failing.doLogin(true);
        failing.doLogin(true);

        assertEquals(2, logins[0]);
        // These channels answer at once, so their events are checked without idle().
        assertEquals(Arrays.asList("init:failure", "init:success", "init:success", "login:failure", "login:failure"), game.events);
    }
}
