/*
 * Single-method callback invoked with an oaid string when finished.
 */
package com.weltania.android.event;

public interface BROAIDListener {
    void onFinished(String oaid);
}
