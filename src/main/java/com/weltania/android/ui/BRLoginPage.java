/*
 * After a channel login, shows a welcome with the user ID, reports a successful login carrying
 * that ID to the game, and dismisses itself after CLOSE_DELAY_MS.
 */
package com.weltania.android.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.weltania.android.R;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.bean.WeltaNiaUser;
import com.weltania.android.core.WeltaNiaApi;

/**
 * The page after a channel login: it welcomes the user, reports the login to the game and
 * closes by itself.
 */
public class BRLoginPage extends BRDialog {
    private static final long CLOSE_DELAY_MS = 1500;

    private final String userId;

    private BRLoginPage(String userId) {
        super(R.layout.weltania_automatic);
        this.userId = userId;
    }

    public static BRLoginPage create(String userId) {
        return new BRLoginPage(userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.brMessage)).setText(getContext().getString(R.string.weltania_auto_welcome, userId));
    }

    @Override
    public void display() {
        super.display();
        // The login is reported when display is called, not when the player sees or closes the
        // page.
        WeltaNiaApi.getInstance().getChannel().onLogin(WeltaNiaState.success("success"), new WeltaNiaUser().setUid(userId));
        // Posted to the main looper after show has been posted or run, so the dismiss comes 1.5
        // seconds later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, CLOSE_DELAY_MS);
    }
}
