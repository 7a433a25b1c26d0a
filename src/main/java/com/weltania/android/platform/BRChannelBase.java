package com.weltania.android.platform;

import android.app.Activity;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.bean.WeltaNiaUser;
import com.weltania.android.core.WeltaNiaApi;
import com.weltania.android.event.BREventListener;
import com.weltania.android.event.BRValueListener;
import com.weltania.android.utils.BRLogger;
import com.weltania.android.utils.BRUtils;

import java.util.Locale;
import java.util.Random;

/**
 * The base of every channel. The public calls hand on to the hooks that a channel overrides; the
 * on...(WeltaNiaState, ...) methods report to the game's BREventListener on the main thread. A
 * base hook, reached only by a channel without its own, reports at once.
 */
public abstract class BRChannelBase {
    private static final Random RANDOM = new Random();

    private String sdkCode;
    private String sdkName;

    /**
     * Called once by WeltaNiaApi when it creates the channel; the channel names its own code.
     */
    public final void attach() {
        setSdkCode(null, null);
    }

    protected void setSdkCode(String sdkCode, String sdkName) {
        this.sdkCode = sdkCode;
        this.sdkName = sdkName;
        BRLogger.d("SDK: %s %s", sdkCode, sdkName);
    }

    public String getSdkCode() {
        return sdkCode;
    }

    public void splash() {
        BRLogger.d("splash");
    }

    public void protocol() {
        onProtocolEnd(true);
    }

    public void doFloating(Activity activity, boolean show) {
        onFloating(show);
    }

    protected void onFloating(boolean show) {
        BRLogger.d("floating %s", String.valueOf(show));
    }

    public void init(WeltaNiaState state) {
        onInit(state);
    }

    public void doLogin(boolean show) {
        onLogin(show);
    }

    protected void onLogin(boolean show) {
        onLogin(WeltaNiaState.failure("no channel login"), null);
    }

    public void upRole(WeltaNiaState state, WeltaNiaRole role) {
        onUpRole(state, role);
    }

    /**
     * A pay that the SDK holds gets its order number and goes to the channel; otherwise the
     * failure is reported back.
     */
    public void payment(WeltaNiaState state, WeltaNiaPay pay) {
        if (state.isSuccess()) {
            pay.setOrderNum(String.format(Locale.US, "%d%04d", System.currentTimeMillis(), RANDOM.nextInt(10000)));
            onPayment(pay);
        } else {
            onPayment(state, pay);
        }
    }

    protected void onPayment(WeltaNiaPay pay) {
        onPayment(WeltaNiaState.failure("no channel payment"), pay);
    }

    public void logout(WeltaNiaState state) {
        onLogout(state);
    }

    protected void onExit() {
        onExit(WeltaNiaState.success("success"));
    }

    protected void onProtocolEnd(boolean agreed) {
        final WeltaNiaState state = agreed ? WeltaNiaState.success("agree") : WeltaNiaState.failure("deny");
        report(listener -> listener.onProtocolEnd(state));
    }

    protected void onInit(WeltaNiaState state) {
        report(listener -> listener.onInitFinished(state));
    }

    public void onLogin(WeltaNiaState state, WeltaNiaUser user) {
        report(listener -> listener.onLoginFinished(state, user));
    }

    protected void onUpRole(WeltaNiaState state, WeltaNiaRole role) {
        report(listener -> listener.onUpRoleFinished(state, role));
    }

    protected void onPayment(WeltaNiaState state, WeltaNiaPay pay) {
        report(listener -> listener.onPayFinished(state, pay));
    }

    protected void onLogout(WeltaNiaState state) {
        report(listener -> listener.onLogoutFinished(state));
    }

    protected void onExit(WeltaNiaState state) {
        report(listener -> listener.onExitFinished(state));
    }

    private static void report(final BRValueListener<BREventListener> event) {
        BRUtils.mainThread(new BRUtils.Worker() {
            @Override
            protected void onRunning() {
                BREventListener listener = WeltaNiaApi.getInstance().getEventListener();
                if (listener != null) {
                    event.onValue(listener);
                }
            }
        });
    }
}
