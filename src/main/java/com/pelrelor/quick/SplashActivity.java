/*
 * Hosts an HTML5 game in a WebView behind an SDK login. At creation it registers one SDK event
 * listener and shows the protocol. Accepting the protocol starts SDK init, a successful init
 * starts login, and a successful login stores the user id as the query suffix in Urls. The login
 * button, or any key press once logged in, loads the game address from the PRODUCT_URL meta-data
 * plus that suffix, and the content view switches from the login layout to the WebView. Pages call
 * back through the "jsbridge" object to start payments and report role events, which become SDK
 * pay and role uploads.
 */
package com.pelrelor.quick;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.bean.WeltaNiaUser;
import com.weltania.android.core.WeltaNiaApi;
import com.weltania.android.event.BREventListener;
import com.weltania.android.event.BROAIDListener;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@SuppressLint("NeedOnRequestPermissionsResult")
@RuntimePermissions
public class SplashActivity extends Activity {
    private static final String TAG = "###FZH5_" + SplashActivity.class.getSimpleName();

    //GetUrl
    private String Urls = "";
    /**
     * Stays "0" until the first successful login and is "1" afterwards; onLoginFinished uses it to
     * tell the first login from later ones.
     */
    private String loginStats = "0";
    private WebView webview;
    /**
     * Base game address that initData reads from the manifest meta-data; Urls is appended to it in
     * goToGame.
     */
    private String m_gameUrl;
    /**
     * Becomes true once goToGame has loaded the game. Logout, account switch and repeat logins set
     * it back to false so the game can be loaded again.
     */
    private Boolean isStartGame = false;
    private Boolean initTDState = false;
    /**
     * JavaScript URL built by callVideoJs; the UI-thread runnable reads it later.
     */
    private String cmd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // When this activity is not the root of its task, it finishes without touching the SDK, so
        // only the root instance registers the listener and builds the WebView.
        if (!this.isTaskRoot()) {
            finish();
            return;
        }
        System.out.println("初始化");
        init();
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onRestart() {

        super.onRestart();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    @Override
    protected void onDestroy() {

        // Blanks and destroys the WebView, then nulls the field so the later null checks in
        // showLogout, showSwitchAccount and callVideoJs skip it.
        if (webview != null) {
            webview.setVisibility(View.INVISIBLE);
            webview.loadUrl("about:blank");
            webview.destroy();
            webview = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    public void init() {

        sdkFunctionSample();

        // The listener is registered before onInitialize shows the protocol, so the protocol
        // result, and the init and login steps it triggers, all reach it.
        onConfigWeltania();

        onInitialize();
        InitWebView();
        InitEvent();
        initData();
    }

    private void sdkFunctionSample() {
        //oaid
        WeltaNiaApi.getInstance().getOAID(new BROAIDListener() {
            @Override
            public void onFinished(String data) {
                Log.e(getClass().getName(), "OAID: " + data);
            }
        });
    }

    private void onConfigWeltania() {
        // The callbacks form a chain: protocol accepted, then init, then login. Logout success
        // goes back to login.
        BREventListener listener = new BREventListener() {

            @Override
            public void onProtocolEnd(WeltaNiaState state) {
                switch (state.getCode()) {
                    // Only acceptance starts SDK init. A refusal only shows a toast, so the chain
                    // stops there and Urls stays empty.
                    case success:
                        Toast.makeText(SplashActivity.this, "同意协议", Toast.LENGTH_SHORT).show();
                        //确认同意了协议初始化SDK A
                        WeltaNiaApi.getInstance().onInit();
                        break;
                    default:
                        Toast.makeText(SplashActivity.this, "拒绝协议", Toast.LENGTH_SHORT).show();

                        break;
                }
            }

            @Override
            public void onInitFinished(WeltaNiaState state) {
                switch (state.getCode()) {
                    case success:
                        Toast.makeText(SplashActivity.this, "初始化成功", Toast.LENGTH_SHORT).show();
                        //初始化成功，去进行登录 B
                        WeltaNiaApi.getInstance().onLogin();
                        break;

                    // A failed init ends the chain. Login is never requested, so the game cannot
                    // start.
                    default:
                        Toast.makeText(SplashActivity.this, "初始化失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onLoginFinished(WeltaNiaState state, WeltaNiaUser user) {
                switch (state.getCode()) {
                    case success:

                        // Replaces any earlier suffix, e.g. uid "8848" gives "?mem_id=8848". The
                        // next goToGame then loads the game as this user.
                        Urls = "?mem_id=" + user.getUid();
                        // The first login reuses the screen that init() already built. Later
                        // logins, such as the one started after a successful logout, rebuild the
                        // login layout, re-read the game address and clear isStartGame.
                        // InitWebView keeps the existing WebView when there is one.
                        if (!loginStats.equals("0")) {
                            InitWebView();
                            InitEvent();
                            initData();
                            isStartGame = false;
                        }
                        loginStats = "1";
                        break;

                    default:
                        Toast.makeText(SplashActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onPayFinished(WeltaNiaState state, WeltaNiaPay pay) {
                switch (state.getCode()) {
                    case success:
                        Toast.makeText(SplashActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                        break;
                    case cancel:
                        Toast.makeText(SplashActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(SplashActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onUpRoleFinished(WeltaNiaState state, WeltaNiaRole role) {
                switch (state.getCode()) {
                    case success:
                        Toast.makeText(SplashActivity.this, "上传成功", Toast.LENGTH_SHORT).show();

                        break;
                    default:
                        Toast.makeText(SplashActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onLogoutFinished(WeltaNiaState state) {
                // On success a new login is requested at once, and its result comes back through
                // onLoginFinished.
                switch (state.getCode()) {
                    case success:

                        Toast.makeText(SplashActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
                        //注销成功，重新登录
                        WeltaNiaApi.getInstance().onLogin();
                        break;
                    default:
                        Toast.makeText(SplashActivity.this, "注销失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onExitFinished(WeltaNiaState state) {
                switch (state.getCode()) {
                    case success:
                        Toast.makeText(SplashActivity.this, "退出成功", Toast.LENGTH_SHORT).show();
                        break;
                    case cancel:
                        Toast.makeText(SplashActivity.this, "退出取消", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(SplashActivity.this, "退出失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };
        WeltaNiaApi.getInstance().setEventListener(listener);
    }

    private void upRole(WeltaNiaRole.Event event) {
        WeltaNiaApi.getInstance().onUpRole(fakeRole(event));
        Toast.makeText(SplashActivity.this, "正在上传角色", Toast.LENGTH_SHORT).show();
    }

    /**
     * 示例角色数据
     */
    private static WeltaNiaRole fakeRole(WeltaNiaRole.Event event) {
        // Builds a role from fixed sample values. Only the event and the creation time vary; the
        // creation time is the current time in Unix seconds.
        return new WeltaNiaRole().setRoleId("1001")
                .setRoleName("角色名")
                .setRoleLevel("10")
                .setServerId("101")
                .setServerName("服务器名")
                .setBalance("1000")
                .setCreateTime("" + System.currentTimeMillis() / 1000)
                .setPartyId("11")
                .setPartyName("帮派/工会名")
                .setVipLevel("5")
                .setRolePower("1000000")
                .setRoleEvent(event)
                .setReincarnation("1")
                .setProfession("法师")
                .setGender(WeltaNiaRole.Gender.male);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("h5zz_quick", "onkeydown");
        Log.d(TAG, "onkeydown " + keyCode);
        // Any key press, back included, loads the game once a user id is known and the game has
        // not started yet. This runs before the key itself is handled.
        if (!isStartGame && !Urls.equals("")) {
            goToGame();
        }

        switch (keyCode) {
            // Back ends the whole process through exit(), so the false return never reaches normal
            // back handling.
            case KeyEvent.KEYCODE_BACK://返回键
                exit();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    protected void onInitialize() {
        // The user's choice arrives in onProtocolEnd of the listener set in onConfigWeltania.
        WeltaNiaApi.getInstance().showProtocol();
    }

    // 从应用元数据读取游戏地址
    public void initData() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            System.out.println(appInfo + "===appInfo=====");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Takes the PRODUCT_URL string from the application's meta-data; goToGame later appends
        // the login suffix to it.
        m_gameUrl = appInfo.metaData.getString("PRODUCT_URL");
    }


    /**
     * The dispatcher class runs this only after all three permissions are granted. The login
     * button in InitEvent calls it directly.
     */
    @NeedsPermission({Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    })
    public void showLogin() {

        // Before login finishes, a press only shows a toast, and the user has to press again once
        // Urls is set.
        if (Urls.equals("")) {
            Toast.makeText(this, "正在加载...", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "正在加载...", Toast.LENGTH_SHORT).show();
            goToGame();
        }
        Log.d(TAG, "showLogin" + Urls);
    }

    //登出
    public void showLogout() {
        Log.d(TAG, "showLogout");
        // Blanks the page but keeps the WebView instance, so a later goToGame can reuse it.
        if (webview != null) {
            webview.setVisibility(View.INVISIBLE);
            webview.loadUrl("about:blank");
        }
        // Puts the login layout back and clears isStartGame, so the button or a key press can
        // start the game again.
        InitEvent();
        isStartGame = false;
    }

    //切换账号
    public void showSwitchAccount() {
        Log.d(TAG, "showSwitchAccount");
        if (webview != null) {
            webview.setVisibility(View.INVISIBLE);
            webview.loadUrl("about:blank");
        }
        InitEvent();
        isStartGame = false;
    }

    private void goToGame() {
        String url = m_gameUrl + Urls;
        webview.loadUrl(url);
        webview.setVisibility(View.VISIBLE);
        isStartGame = true;
        // Replaces the login layout with the WebView as the whole content of the activity.
        setContentView(webview);
        Log.d(TAG, "toGame:" + url);
    }

    public void exit() {
        System.exit(0);
    }

    public void InitEvent() {

        // Replaces whatever content is showing, the WebView included. The WebView object stays
        // alive and is shown again by goToGame.
        setContentView(R.layout.activity_main);  //设置游戏界面

        ImageView login_btn = findViewById(R.id.login_btn);//登录按钮
        login_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showLogin();
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    private void InitWebView() {
        // The WebView is built only once; later calls from onLoginFinished keep the configured
        // instance.
        if (webview == null) {
            webview = new WebView(this);
            WebSettings webSettings = webview.getSettings();
            webSettings.setJavaScriptEnabled(true);//设置支持javascript脚本
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webview.setHorizontalScrollBarEnabled(false);
            webview.setVerticalScrollBarEnabled(false);
            webview.setVisibility(View.INVISIBLE);
            // Every @JavascriptInterface method of this activity becomes callable as
            // window.jsbridge from pages loaded in this view.
            webview.addJavascriptInterface(this, "jsbridge");   //第二个参数是前端调用时用到的名称
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Activity context = SplashActivity.this;
                    // Payment-app scheme links are handed to the system instead of the WebView,
                    // and the navigation is always consumed.
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            // Reached when startActivity throws, for example when no installed app
                            // handles the scheme; the dialog offers the download page instead.
                            new AlertDialog.Builder(SplashActivity.this)
                                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                            context.startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));

                                        }
                                    }).setNegativeButton("取消", null).show();
                        }
                        return true;
                    } else if (url.startsWith("http") || url.startsWith("https")) {
                        System.out.println(url + "--InitWebView--");
                        // Only the game's own host gets the jsbridge; other pages open outside.
                        if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(m_gameUrl).getHost())) {
                            view.loadUrl(url);
                        } else {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                        return true;
                    }
                    // Links with any other scheme are consumed and nothing is loaded.
                    return true;
                }

            });
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                    // Shows page alerts as a native dialog. The page waits until OK calls confirm
                    // on the JsResult.
                    AlertDialog.Builder b = new AlertDialog.Builder(SplashActivity.this);
                    b.setTitle("提示");
                    b.setMessage(message);
                    b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });
                    b.setCancelable(true);
                    b.create().show();
                    Log.d("h5zz_quick", "onJsAlert：" + message + "  url " + url);
                    return true;
                }
            });
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------------------------------------------
    //----------------- 游戏自身接口---------------------------------------------------------------------------------------------------
    @JavascriptInterface
    public void showRecharge(String str) {
        // 支付
        WeltaNiaPay pay = fakePay(str);
        // Like the other bridge methods, this is called on the WebView's background thread, not
        // the UI thread.
        WeltaNiaApi.getInstance().onPay(pay);
    }

    private WeltaNiaPay fakePay(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // The "cash" field is a decimal amount scaled to hundredths and rounded, e.g. "6.00"
            // gives 600 and "0.1" gives 10.
            long priceInCents = Math.round(Double.parseDouble(jsonObject.getString("cash")) * 100);

            // The extra info packs server id, actor id and goods id with "|", e.g. "101|5001|g6".
            return new WeltaNiaPay()
                    .setExtInfo(jsonObject.getString("serverid") + "|" +
                            jsonObject.getString("actorid") + "|" +
                            jsonObject.getString("goodid"))
                    .setProductId(jsonObject.getString("goodid")) //商品ID
                    .setProductName(jsonObject.getString("subject"))   //商品名称
                    .setProductDesc(jsonObject.getString("desc"))   //商品描述
                    .setProductCount("1") //购买数量
                    .setProductPrice(String.valueOf(priceInCents)) //商品金额（以分为单位）
                    .setCurrencyName("金币") //货币名称
                    .setExchangeRate("100") //货币比例
                    .setRoleId(jsonObject.getString("actorid")) //角色ID
                    .setRoleName(jsonObject.getString("actorname")) //角色名称
                    .setServerId(jsonObject.getString("serverid")) //角色服务器ID
                    .setServerName(jsonObject.getString("servername")); //角色服务器名称

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned when the JSON is malformed or any required key is missing.
        return null;
    }

    // 游戏内登出，仅记录日志
    @JavascriptInterface
    public void webLogout(String str) {
        Log.d(TAG, "webLogout:" + str);
    }

    // 游戏内退出，仅记录日志
    @JavascriptInterface
    public void webGameSendExit(String str) {
        Log.d(TAG, "webGameSendExit:" + str);
    }

    // 游戏内切换账号，仅记录日志
    @JavascriptInterface
    public void webGameSwitchAccount(String str) {
        Log.d(TAG, "webGameSwitchAccount:" + str);
    }

    @JavascriptInterface
    public void selectedServer(String json) {            //选择区服
        // Only logs and forwards to sendUserInfo; no role upload happens for a server choice.
        Log.d(TAG, "selectedServer:" + json);
        sendUserInfo(json);
    }

    //创角事件
    @JavascriptInterface
    public void createRole(String json) {
        Log.d(TAG, "createRole:" + json);
        sendUserInfo1030(json, "0");
    }

    //进入游戏
    @JavascriptInterface
    public void enterGame(String json) {
        Log.d(TAG, "enterGame：" + json);
        // Entering the game uploads the role with the online event, then forwards to sendUserInfo.
        sendUserInfo1030(json, "2");
        sendUserInfo(json);
    }

    //角色升级打点
    @JavascriptInterface
    public void roleUp(String json) {
        Log.d(TAG, "roleUp：" + json);
        sendUserInfo1030(json, "1");
    }

    //游戏退出
    @JavascriptInterface
    public void webGameExit(String str) {
        Log.d(TAG, "webGameExit:" + str);
        sendUserInfo(str);
    }

    @JavascriptInterface
    public void payPurch(String date) {

    }

    @JavascriptInterface
    public void showRewardVideoAd(String code) {
        Log.d(TAG, "showRewardVideoAd" + code);
    }

    public void callVideoJs(String code) {
        Log.d(TAG, "callVideoJs " + code);
        // The code is placed inside single quotes as the argument of callJSVideoReward in the
        // page.
        cmd = "javascript:callJSVideoReward('" + code + "')";
        // WebView calls must run on the UI thread, and bridge callers run on a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webview != null) {
                    webview.loadUrl(cmd);
                }
            }
        });
    }

    public void sendUserInfo1030(String data, String sendType) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);

            WeltaNiaRole role = new WeltaNiaRole();
            role.setRoleId(jsonObject.getString("actorid"));
            role.setRoleName(jsonObject.getString("actorname"));
            role.setRoleLevel(jsonObject.getString("level"));
            role.setServerId(jsonObject.getString("serverid"));
            role.setServerName(jsonObject.getString("servername"));
            role.setBalance(jsonObject.getString("moneynum"));
            // The creation time is the current Unix time in seconds, not a value from the JSON.
            role.setCreateTime(System.currentTimeMillis() / 1000 + "");
            role.setPartyId(jsonObject.getString("partyid"));
            role.setPartyName(jsonObject.getString("partyname"));
            role.setVipLevel(jsonObject.getString("viplevel"));
            role.setRolePower(jsonObject.getString("power"));
            // Maps "0" to create, "1" to levelUp and "2" to online. Any other type leaves the role
            // event unset.
            if (sendType.equals("0")) {
                role.setRoleEvent(WeltaNiaRole.Event.create);
            } else if (sendType.equals("1")) {
                role.setRoleEvent(WeltaNiaRole.Event.levelUp);
            } else if (sendType.equals("2")) {
                role.setRoleEvent(WeltaNiaRole.Event.online);
            }
            role.setReincarnation(jsonObject.getString("zslv"));
            role.setProfession("法师");
            // Only "男" and "女" set a gender; any other value leaves it unset.
            if (jsonObject.getString("gender").equals("男")) {
                role.setGender(WeltaNiaRole.Gender.male);
            } else if (jsonObject.getString("gender").equals("女")) {
                role.setGender(WeltaNiaRole.Gender.female);
            }
            // Reached only when every key read above is present. A missing key throws
            // JSONException, and nothing is uploaded.
            WeltaNiaApi.getInstance().onUpRole(role);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public void sendUserInfo(String data) {

    }

}
