/*
 * Shows a loading layout with the given tips on the current activity; the player cannot cancel it,
 * so whoever shows it must dismiss it.
 */
package com.weltania.android.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.weltania.android.R;

/**
 * A progress indicator with the tips.
 */
public class BRLoadingDialog extends BRDialog {
    private final String tips;

    public BRLoadingDialog(String tips) {
        super(R.layout.weltania_loading);
        this.tips = tips;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.brMessage)).setText(tips);
    }
}
