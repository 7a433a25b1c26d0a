/*
 * Drives SplashActivity under Robolectric. Each test starts from a freshly set-up activity whose
 * main looper has run for three seconds, so the protocol and init steps are done and the login
 * image is the content view. Tests act through the activity's bridge methods, the login button,
 * key presses or the channel. They check three outputs: toasts, log lines counted by
 * Host.logCount, and the URL last loaded by the WebView that replaces the login screen. The stored
 * uid links the two ends, since the game URL carries it as mem_id.
 */
package com.pelrelor.quick;

import static com.weltania.android.Host.idle;
import static com.weltania.android.Host.logCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.higame.Jp.higameSDK;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.core.WeltaNiaApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Base game URL; it matches the PRODUCT_URL meta-data that WeltaNiaChannelHelpersTest reads
     * from the same manifest.
     */
    private static final String GAME_URL = "http://localhost:8000/";
    /**
     * Every field is a string, and the gender value occurs only once, so roleUp's replace changes
     * nothing else.
     */
    private static final String ROLE = "{\"actorid\":\"1001\",\"actorname\":\"勇者\",\"level\":\"10\",\"serverid\":\"101\","
            + "\"servername\":\"一区\",\"moneynum\":\"50\",\"partyid\":\"11\",\"partyname\":\"公会\",\"viplevel\":\"5\","
            + "\"power\":\"9000\",\"zslv\":\"1\",\"gender\":\"男\"}";
    /**
     * A cash of 6 is expected in the log as productPrice 600.
     */
    private static final String PAY = "{\"cash\":\"6\",\"serverid\":\"101\",\"actorid\":\"1001\",\"goodid\":\"g6\","
            + "\"subject\":\"60钻石\",\"desc\":\"60钻石\",\"actorname\":\"勇者\",\"servername\":\"一区\"}";

    private ActivityController<SplashActivity> controller;
    private SplashActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * The first child of the content frame is whatever the activity last set as content: the login
     * ImageView at start, the WebView after login.
     */
    private View screen() {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Null until a login has stored a uid in the higameSDK preferences; a URL built from it would
     * then end in mem_id=null.
     */
    private String uid() {
        return activity.getSharedPreferences("higameSDK", Context.MODE_PRIVATE).getString("uid", null);
    }

    private String loadedUrl() {
        return shadowOf((WebView) screen()).getLastLoadedUrl();
    }

    @Test
    public void startRunsProtocolInitAndLoginToTheLoginScreen() {
        assertTrue(ShadowToast.showedToast("同意协议"));
        assertTrue(ShadowToast.showedToast("初始化成功"));
        assertTrue(screen() instanceof ImageView);
        assertEquals(R.id.login_btn, screen().getId());
        assertEquals(1, logCount("OAID: " + DeviceIdentifier.getPseudoID()));
    }

    private void pressVolumeUp() {
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    }

    @Test
    public void loginButtonLoadsTheGameWithTheChannelUser() {
        // The click loads the page synchronously, so no idle is needed before the URL is read.
        activity.findViewById(R.id.login_btn).performClick();

        assertEquals("正在加载...", ShadowToast.getTextOfLatestToast());
        assertEquals(GAME_URL + "?mem_id=" + uid(), loadedUrl());
        assertEquals(View.VISIBLE, screen().getVisibility());

        WebView page = (WebView) screen();
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Both URLs are reported as handled. One under GAME_URL is loaded into the page; any other
        // leaves the page as it was and is handed on as the data of a started activity.
        assertTrue(client.shouldOverrideUrlLoading(page, GAME_URL + "shop"));
        assertEquals(GAME_URL + "shop", loadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(page, "http://example.com/"));
        assertEquals(GAME_URL + "shop", loadedUrl());
        assertEquals("http://example.com/", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anyKeyGoesToTheGameOnce() {
        pressVolumeUp();
        assertEquals(GAME_URL + "?mem_id=" + uid(), loadedUrl());
        activity.callVideoJs("v1");
        // callVideoJs posts its load to the main looper, so the idle is needed; the second key
        // press then loads nothing, which leaves the script URL last.
        idle();
        pressVolumeUp();
        assertEquals("javascript:callJSVideoReward('v1')", loadedUrl());
    }

    @Test
    public void rechargeReportsTheChannelPaymentResult() {
        activity.showRecharge(PAY);
        idle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, logCount("Payment g6 "));
        assertEquals(1, logCount("\"productPrice\":\"600\""));

        // The payment stub's result is a singleton flag; finally resets it so tests run after this
        // one still see a failed payment.
        higameSDK.getInstance().setPaid(true);
        try {
            activity.showRecharge(PAY);
            idle();
        } finally {
            higameSDK.getInstance().setPaid(false);
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargeWithAFieldMissingFailsWithoutPaying() {
        activity.showRecharge("{\"cash\":\"6\",\"serverid\":\"101\"}");
        idle();

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A missing field stops before the payment call, so not even one Payment line is logged.
        assertEquals(0, logCount("Payment "));
    }

    @Test
    public void roleEventsReachTheChannelWithEventAndGender() {
        activity.createRole(ROLE);
        activity.enterGame(ROLE);
        activity.roleUp(ROLE.replace("男", "女"));

        // Each of the three calls logs SelectRole with server id, actor id, uid, level, VIP level,
        // name and server name, in that order.
        assertEquals(3, logCount("SelectRole 101 1001 " + uid() + " 10 5 勇者 一区"));
        // reincarnation follows zslv, profession is a constant not found in ROLE, and gender 男
        // maps to male.
        assertEquals(1, logCount("\"roleEvent\":\"create\",\"reincarnation\":\"1\",\"profession\":\"法师\",\"gender\":\"male\""));
        assertEquals(1, logCount("\"roleEvent\":\"online\""));
        assertEquals(1, logCount("\"roleEvent\":\"levelUp\",\"reincarnation\":\"1\",\"profession\":\"法师\",\"gender\":\"female\""));
    }

    @Test
    public void logOnlyBridgeCallsLogAndVideoRewardRunsInThePage() {
        activity.webLogout("a");
        activity.webGameSendExit("b");
        activity.webGameSwitchAccount("c");
        // showRewardVideoAd logs without its argument; selectedServer, webGameExit and payPurch
        // are only checked not to throw.
        activity.showRewardVideoAd("d");
        activity.selectedServer(ROLE);
        activity.webGameExit("e");
        activity.payPurch("f");
        assertEquals(1, logCount("webLogout:a"));
        assertEquals(1, logCount("webGameSendExit:b"));
        assertEquals(1, logCount("webGameSwitchAccount:c"));
        assertEquals(1, logCount("showRewardVideoAdd"));

        activity.findViewById(R.id.login_btn).performClick();
        activity.callVideoJs("v1");
        idle();
        assertEquals("javascript:callJSVideoReward('v1')", loadedUrl());
    }

    @Test
    public void channelLogoutLogsInAgainAndShowsTheLoginScreen() {
        activity.findViewById(R.id.login_btn).performClick();
        // Read before logout, so the check at the end shows that the game loads again with the
        // same uid.
        String uid = uid();

        WeltaNiaApi.getInstance().getChannel().logout(WeltaNiaState.success("logout"));
        idle();

        assertEquals(1, logCount("Logout true"));
        assertTrue(ShadowToast.showedToast("注销成功"));
        assertEquals(R.id.login_btn, screen().getId());
        pressVolumeUp();
        assertEquals(GAME_URL + "?mem_id=" + uid, loadedUrl());
    }

    @Test
    public void destroyingTheActivityReachesTheChannelSdkAndTheWebView() {
        activity.findViewById(R.id.login_btn).performClick();
        WebView webView = (WebView) screen();

        controller.pause().stop().destroy();

        assertEquals(1, logCount("onDestroy"));
        assertTrue(shadowOf(webView).wasDestroyCalled());
        // Besides destroying the WebView, the activity loads about:blank into it, so that page is
        // its last loaded URL.
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void permissionsDispatcherShowsLoginOnceAllAreGranted() {
        String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"};
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        ShadowActivity shadow = shadowOf(activity);

        SplashActivityPermissionsDispatcher.showLoginWithPermissionCheck(activity);
        // The dispatcher asks for all three permissions under request code 0, so the results below
        // must use that code.
        assertEquals(0, shadow.getLastRequestedPermission().requestCode);
        assertEquals(3, shadow.getLastRequestedPermission().requestedPermissions.length);
        SplashActivityPermissionsDispatcher.onRequestPermissionsResult(activity, 0, new int[]{granted, denied, granted});
        // One denied permission out of three is enough to keep the login from running.
        assertFalse(screen() instanceof WebView);

        SplashActivityPermissionsDispatcher.onRequestPermissionsResult(activity, 0, new int[]{granted, granted, granted});
        assertTrue(screen() instanceof WebView);

        shadowOf(activity.getApplication()).grantPermissions(permissions);
        // Clears the toast left by the previous grant, so the latest toast can only come from the
        // check below. That check runs showLogin at once because the app now holds all three
        // permissions.
        ShadowToast.reset();
        SplashActivityPermissionsDispatcher.showLoginWithPermissionCheck(activity);
        assertEquals("正在加载...", ShadowToast.getTextOfLatestToast());
    }
}
