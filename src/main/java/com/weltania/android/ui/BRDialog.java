package com.weltania.android.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.weltania.android.R;
import com.weltania.android.core.BRActivityContext;
import com.weltania.android.utils.BRUtils;

/**
 * The SDK's dialog on the current activity; it is its own dismiss listener. The bare one is the
 * network check: its title and whether the device is online now.
 */
public class BRDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final int layout;

    public BRDialog() {
        this(0);
    }

    protected BRDialog(int layout) {
        super(BRActivityContext.getCurrentActivity());
        this.layout = layout;
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layout != 0) {
            setContentView(layout);
        } else {
            setTitle(R.string.weltania_checknet_title);
            TextView state = new TextView(getContext());
            state.setText(BRUtils.isNetworkConnected() ? R.string.weltania_request_success : R.string.weltania_disconnect_error);
            setContentView(state);
        }
    }

    /**
     * Shows the dialog from any thread.
     */
    public void display() {
        BRUtils.mainThread(new BRUtils.Worker() {
            @Override
            protected void onRunning() {
                show();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
