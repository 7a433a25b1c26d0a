package com.weltania.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.bean.WeltaNiaUser;
import com.weltania.android.event.BREventListener;

import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the main looper, the log, and a game listener that records its events.
 */
public final class Host {

    /** Runs the main looper, and three seconds of its clock. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Runs the main looper until done holds (answers from OkHttp's threads), ten seconds at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static long logCount(String text) {
        return ShadowLog.getLogs().stream().filter(log -> log.msg != null && log.msg.contains(text)).count();
    }

    /** Records each event as "name:code" or "name:code:detail". */
    public static class Recorder implements BREventListener {
        public final List<String> events = new ArrayList<>();

        @Override
        public void onInitFinished(WeltaNiaState state) {
            events.add("init:" + state.getCode());
        }

        @Override
        public void onLoginFinished(WeltaNiaState state, WeltaNiaUser user) {
            events.add("login:" + state.getCode() + (user == null ? "" : ":" + user.getUid()));
        }

        @Override
        public void onLogoutFinished(WeltaNiaState state) {
            events.add("logout:" + state.getCode());
        }

        @Override
        public void onPayFinished(WeltaNiaState state, WeltaNiaPay pay) {
            events.add("pay:" + state.getCode());
        }

        @Override
        public void onUpRoleFinished(WeltaNiaState state, WeltaNiaRole role) {
            events.add("role:" + state.getCode());
        }

        @Override
        public void onExitFinished(WeltaNiaState state) {
            events.add("exit:" + state.getCode());
        }

        @Override
        public void onProtocolEnd(WeltaNiaState state) {
            events.add("protocol:" + state.getCode());
        }
    }
}
