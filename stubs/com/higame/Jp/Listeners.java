/*
 * Stand-in for the channel SDK's listeners (com.higame.Jp.Listeners), which no registry serves.
 */
package com.higame.Jp;

public class Listeners {

    public interface OnInitListener {
        void Success();

        void Faile();
    }

    public interface OnLoginListener {
        void onLoginSuccessful(String userId, String token);

        void onLoginFailed(String message);
    }

    public interface OnpayListener {
        void success(String msg);

        void failed(String msg);
    }

    public interface OnLogOutListener {
        void click(String code, String msg);
    }
}
