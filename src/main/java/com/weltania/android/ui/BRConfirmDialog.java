/*
 * Builds a two-button confirmation on the current activity. create sets the message, and the two
 * setters give each button a string resource and a listener. onCreate binds them when the dialog
 * is first shown, so the setters must be called before display.
 */
package com.weltania.android.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.weltania.android.R;
import com.weltania.android.event.BRValueListener;

/**
 * A message with two buttons; each button hands the dialog to its listener.
 */
public class BRConfirmDialog extends BRDialog {
    private final String message;
    private int firstText;
    private int secondText;
    private BRValueListener<BRConfirmDialog> firstListener;
    private BRValueListener<BRConfirmDialog> secondListener;

    private BRConfirmDialog(String message) {
        super(R.layout.weltania_confirm);
        this.message = message;
        // Not cancelable, so back or an outside tap cannot close it; one of the button listeners
        // must dismiss it.
        setCancelable(false);
    }

    public static BRConfirmDialog create(String message) {
        return new BRConfirmDialog(message);
    }

    public BRConfirmDialog setFirstButton(int textRes, BRValueListener<BRConfirmDialog> listener) {
        firstText = textRes;
        firstListener = listener;
        return this;
    }

    public BRConfirmDialog setSecondButton(int textRes, BRValueListener<BRConfirmDialog> listener) {
        secondText = textRes;
        secondListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.brMessage)).setText(message);
        // The first button is the negative one in the layout and the second is the positive one.
        bindButton(R.id.brNegative, firstText, firstListener);
        bindButton(R.id.brPositive, secondText, secondListener);
    }

    private void bindButton(int id, int textRes, final BRValueListener<BRConfirmDialog> listener) {
        Button button = findViewById(id);
        button.setText(textRes);
        // The listener gets the dialog itself so that it can dismiss it.
        button.setOnClickListener(view -> listener.onValue(this));
    }
}
