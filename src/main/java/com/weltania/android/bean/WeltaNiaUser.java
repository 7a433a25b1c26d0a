/*
 * The logged-in user's ID, filled in through a chained setter after a channel login.
 */
package com.weltania.android.bean;

/**
 * 登录用户
 */
public class WeltaNiaUser {
    private String uid;

    public String getUid() {
        return uid;
    }

    public WeltaNiaUser setUid(String uid) {
        this.uid = uid;
        return this;
    }
}
