/*
 * Entry point that the game calls. onAppCreate must run first, because it stores the application
 * context, registers activity tracking, and creates and attaches the channel that every later call
 * uses. Each game call is turned into a WeltaNiaState and handed to the channel. The channel's
 * base class reports results back on the main thread to the listener set with setEventListener.
 */
package com.weltania.android.core;

import android.app.Application;
import android.content.res.Configuration;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.syterex.oaid.MdidSdkCore;
import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.event.BREventListener;
import com.weltania.android.event.BROAIDListener;
import com.weltania.android.platform.BRChannelBase;
import com.weltania.android.platform.TianTianHWChannel;

/**
 * SDK入口: the game's calls go to the channel, whose results reach the game's listener.
 */
public class WeltaNiaApi {
    private static final WeltaNiaApi INSTANCE = new WeltaNiaApi();

    private BRChannelBase channel;
    private BREventListener eventListener;

    public static WeltaNiaApi getInstance() {
        return INSTANCE;
    }

    public void onAppCreate(Application app) {
        BRAppContext.getInstance().attach(app);
        app.registerActivityLifecycleCallbacks(BRActivityContext.getInstance());
        // The channel is always TianTianHWChannel; until this line runs, getChannel returns null
        // and the other calls have no channel to use.
        channel = new TianTianHWChannel();
        channel.attach();
    }

    public BRChannelBase getChannel() {
        return channel;
    }

    public void setEventListener(BREventListener listener) {
        this.eventListener = listener;
    }

    public BREventListener getEventListener() {
        return eventListener;
    }

    public void showProtocol() {
        channel.protocol();
    }

    public void onInit() {
        // Init always enters as a success, so the base hook reports success to the game.
        channel.init(WeltaNiaState.success("success"));
    }

    public void onLogin() {
        channel.doLogin(true);
    }

    /**
     * A null pay (the game could not build it) goes in as a failure, which the channel reports back.
     */
    public void onPay(WeltaNiaPay pay) {
        channel.payment(pay == null ? WeltaNiaState.failure("pay is null") : WeltaNiaState.success("success"), pay);
    }

    public void onUpRole(WeltaNiaRole role) {
        channel.upRole(WeltaNiaState.success("success"), role);
    }

    public void onConfiguration(Configuration newConfig) {
        BRActivityContext.getInstance().onConfiguration(newConfig);
    }

    /**
     * The OAID arrives through MdidSdkCore's callback, so listener.onFinished runs from that
     * callback and is not a return value of getOAID.
     */
    public void getOAID(final BROAIDListener listener) {
        MdidSdkCore.InitSdk25(BRAppContext.getContext(), false, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier supplier) {
                listener.onFinished(supplier.getOAID());
            }
        });
    }
}
