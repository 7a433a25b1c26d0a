/*
 * Serializable container pairing an int login callback code with an optional payload of generic
 * type T; both can be replaced after construction through setters.
 */
package com.taptap.sdk.wrapper;

import java.io.Serializable;

public class LoginWrapperBean<T> implements Serializable {

    /**
     * Serializing the bean succeeds only if the object held here is itself serializable.
     */
    private T wrapper;

    private int loginCallbackCode;

    /**
     * Leaves wrapper null, so getWrapper returns null until setWrapper is called.
     */
    public LoginWrapperBean(int loginCallbackCode) {
        this.loginCallbackCode = loginCallbackCode;
    }

    public LoginWrapperBean(T wrapper, int loginCallbackCode) {
        this.wrapper = wrapper;
        this.loginCallbackCode = loginCallbackCode;
    }

    public T getWrapper() {
        return wrapper;
    }

    public void setWrapper(T wrapper) {
        this.wrapper = wrapper;
    }

    public int getLoginCallbackCode() {
        return loginCallbackCode;
    }

    public void setLoginCallbackCode(int loginCallbackCode) {
        this.loginCallbackCode = loginCallbackCode;
    }
}
