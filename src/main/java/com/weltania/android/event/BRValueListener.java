/*
 * Generic single-method callback that passes one value of type D.
 */
package com.weltania.android.event;

/**
 * 数据监听
 */
public interface BRValueListener<D> {
    void onValue(D value);
}
