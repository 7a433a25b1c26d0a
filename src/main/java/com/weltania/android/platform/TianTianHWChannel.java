/*
 * Channel adapter that maps the base class's hooks onto higameSDK calls and reports each SDK
 * callback through the base class's final result methods. Init, login, payment and logout pass
 * activity, which the base class resolves before calling the hook, and turn the SDK listener into
 * onInitSuccess/onInitFailure, onLoginSuccess/onLoginFailure, onPaymentSuccess/onPaymentFailure or
 * onLogoutSuccess. The user id from a successful login is kept in uid for role reports. The
 * instance registers for lifecycle events when constructed and acts only on its main activity's
 * destruction.
 */
package com.weltania.android.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.event.BRLifecycleListener;
import com.weltania.android.utils.BRJson;
import com.weltania.android.utils.BRLogger;
import com.weltania.android.utils.BRUtils;
import com.higame.Jp.Listeners.OnInitListener;
import com.higame.Jp.Listeners.OnLogOutListener;
import com.higame.Jp.Listeners.OnLoginListener;
import com.higame.Jp.Listeners.OnpayListener;
import com.higame.Jp.higameSDK;

import java.util.Arrays;

public class TianTianHWChannel extends WeltaNiaChannel implements BRLifecycleListener {
    static final String TAG = "天天嗨玩";
    static final String FLAG = "brtthw";
    /**
     * Set by a successful login and read by onUpRole; before any login, fmtNull turns it into 无.
     */
    private String uid = null;// 上报角色时使用的用户id

    /**
     * Registering here delivers lifecycle callbacks from construction on; each compares against
     * activity, which stays null until checkMainActivity runs, so early events are ignored.
     */
    public TianTianHWChannel() {
        addOnLifecycleListener(this);
        BRLogger.d("WELTANIA.CHANNEL: %s", TAG);
    }

    /**
     * Ignores both arguments, so the codes are always FLAG and FLAG plus _sdk, i.e. brtthw and
     * brtthw_sdk.
     */
    @Override
    protected void setSdkCode(String sdkCode, String sdkName) {
        super.setSdkCode(FLAG, FLAG + "_sdk");
    }

    /**
     * No agreement screen is shown for this channel; the protocol step ends at once with a
     * positive result.
     */
    @Override
    public void onProtocol() {
        super.onProtocolEnd(true);
    }


    /**
     * The incoming state is not consulted; the SDK's Success or Faile callback decides the
     * outcome, and Faile reports an empty message.
     */
    @Override
    public void onInit(WeltaNiaState state) {
        BRLogger.d("onInit...start...");
        higameSDK.sdkInitialize(activity, new OnInitListener() {
            @Override
            public void Success() {
                BRLogger.d("");
                // SDK初始化成功回调接口
                TianTianHWChannel.super.onInitSuccess();
            }

            @Override
            public void Faile() {
                BRLogger.d("");
                // SDK初始化失败回调接口
                TianTianHWChannel.super.onInitFailure("");
            }
        }); // 天天嗨玩SDK初始化
        BRLogger.d("onInit....end....");
    }

    @Override
    public void onLogin(boolean show) {
        BRLogger.d("onLogin...start...%s", String.valueOf(show));
        // show is not passed on. On success the token is only logged, while userId is stored in
        // uid and handed to onLoginSuccess; on failure the SDK message becomes the failure text.
        higameSDK.getInstance().Login(activity, new OnLoginListener() {
            @Override
            public void onLoginSuccessful(String userId, String token) {
                BRLogger.d("%s %s", userId, token);
                // SDK登录成功执行回调接口
                TianTianHWChannel.super.onLoginSuccess(uid = userId);
            }

            @Override
            public void onLoginFailed(String message) {
                BRLogger.d("%s", message);
                // SDK登录失败执行回调接口
                TianTianHWChannel.super.onLoginFailure(message);
            }
        }); // 天天嗨玩SDK登录
        BRLogger.d("onLogin....end....");
    }

    @Override
    public void onUpRole(WeltaNiaState state, WeltaNiaRole role) {
        BRLogger.d("onUpRole...start...%s", BRJson.toJson(role));
        // Null or empty fields are sent as 无 through fmtNull, so the SDK receives seven non-empty
        // strings.
        higameSDK.getInstance().SelectRole(
                fmtNull(role.getServerId()), // 服务器ID
                fmtNull(role.getRoleId()), // 角色ID
                fmtNull(uid), // 用户ID
                fmtNull(role.getRoleLevel()), // 角色等级
                fmtNull(role.getVipLevel()), // VIP等级
                fmtNull(role.getRoleName()), // 角色名称
                fmtNull(role.getServerName())); // 服务器名称
        BRLogger.d("onUpRole....end....");
    }


    @Override
    public void onPayment(WeltaNiaPay pay) {
        BRLogger.d("onPayment...start...%s", BRJson.toJson(pay));
        // The order number fills both order arguments. The success and failure callbacks report
        // against the pay object stored by payment().
        higameSDK.getInstance().Payment(
                activity,
                fmtNull(pay.getProductId()), // 商品ID
                fmtNull(pay.getOrderNum()), // 订单号
                fmtNull(pay.getOrderNum()), // 订单号
                new OnpayListener() {
                    @Override
                    public void success(String msg) {
                        BRLogger.d("%s", msg);
                        // 支付成功
                        TianTianHWChannel.super.onPaymentSuccess();
                    }

                    @Override
                    public void failed(String msg) {
                        BRLogger.d("%s", msg);
                        // 支付失败
                        TianTianHWChannel.super.onPaymentFailure(msg);
                    }
                }); // 开启支付
        BRLogger.d("onPayment....end....");
    }


    @Override
    public void onLogout(WeltaNiaState state) {
        BRLogger.d("onLogout...start...");
        // Every SDK logout callback counts as success: code and msg are only logged before
        // onLogoutSuccess clears the user id.
        higameSDK.getInstance().Logout(true, new OnLogOutListener() {
            @Override
            public void click(String code, String msg) {
                BRLogger.d("%s %s", code, msg);
                TianTianHWChannel.super.onLogoutSuccess();
            }
        }); // 退出回调接口
        BRLogger.d("onLogout....end....");
    }

    /**
     * Does not call the base onExit, so no activity check or base exit handling runs; it only
     * logs.
     */
    @Override
    public void onExit() {
        BRLogger.d("onExit...start...");
        BRLogger.d("onExit....end....");
    }

    /**
     * Only logs; the base floating handling is not invoked, so showing or hiding has no effect for
     * this channel.
     */
    @Override
    public void onFloating(boolean show) {
        BRLogger.d("onFloating...start...%s", String.valueOf(show));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { // 对应 Activity#onCreate(Bundle) 生命周期
        BRLogger.d("onActivityCreated...start...%s...%s", activity, savedInstanceState);
        if (activity == this.activity && BRUtils.isNotEmpty(activity)) {
        }
    }

    @Override
    public void onActivityStarted(Activity activity) { // Activity#onStart() 生命周期
        BRLogger.d("onActivityStarted...start...%s", activity);
        if (activity == this.activity && BRUtils.isNotEmpty(activity)) {
        }
    }

    @Override
    public void onActivityResumed(Activity activity) { // Activity#onResume() 生命周期
        BRLogger.d("onActivityResumed...start...%s", activity);
        if (activity == this.activity && BRUtils.isNotEmpty(activity)) {
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        BRLogger.d("onActivityPaused...start...%s", activity);
        if (activity == this.activity && BRUtils.isNotEmpty(activity)) {
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        BRLogger.d("onActivityStopped...start...%s", activity);
        if (activity == this.activity && BRUtils.isNotEmpty(activity)) {
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { // Activity状态数据保存
        BRLogger.d("onActivitySaveInstanceState...start...%s...%s", activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        BRLogger.d("onActivityDestroyed...start...%s", activity);
        // Only the main activity's destruction is passed to the SDK; other activities, and any
        // event before activity is set, are ignored.
        if (activity == this.activity && BRUtils.isNotEmpty(activity)) {
            higameSDK.getInstance().onDestroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        BRLogger.d("onRequestPermissionsResult...start...%d...%s...%s", requestCode, Arrays.toString(permissions), Arrays.toString(grantResults));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { // Activity回调
        BRLogger.d("onActivityResult...start...%d...%d...%s", requestCode, resultCode, data);
    }

    @Override
    public void onConfiguration(Configuration newConfig) { // 配置Activity
        BRLogger.d("onConfiguration...start...%s", newConfig);
    }
}
