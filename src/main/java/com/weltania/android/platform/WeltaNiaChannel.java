/*
 * Base class between BRChannelBase and concrete channels: its final public entry points resolve
 * the main activity, keep init and login state, and call overridable on* hooks, while subclasses
 * answer through final onXSuccess and onXFailure methods that update that state and report to
 * BRChannelBase. A login requested before init finishes is held in loginPending and replayed by
 * onInitSuccess. upRole and payment store their argument so later result calls can report it.
 * Static helpers send identity data and gateway-relayed requests through BRUtils.
 */
package com.weltania.android.platform;

import android.app.Activity;
import android.text.TextUtils;

import com.syterex.base64.Base64;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.core.BRActivityContext;
import com.weltania.android.core.BRAppContext;
import com.weltania.android.core.BRServerConfig;
import com.weltania.android.data.BRResponse;
import com.weltania.android.event.BRHttpListener;
import com.weltania.android.event.BRLifecycleListener;
import com.weltania.android.event.BRValueListener;
import com.weltania.android.ui.BRLoginPage;
import com.weltania.android.ui.BRUIPermission;
import com.weltania.android.utils.BRHashMap;
import com.weltania.android.utils.BRLogger;
import com.weltania.android.utils.BRUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONObject;

abstract public class WeltaNiaChannel extends BRChannelBase {

    /**
     * Returns whichever activity BRActivityContext currently tracks; checkMainActivity uses it
     * only when no main activity is cached.
     */
    protected static Activity getActivity() {
        return BRActivityContext.getCurrentActivity();
    }

    /**
     * Each mode string equals the constant's name and is sent as the type field by onRedirect.
     */
    enum ReqMode {
        postJson("postJson"),
        postForm("postForm"),
        get("get");

        ReqMode(String mode) {
            this.mode = mode;
        }

        String mode;
    }

    protected void addOnLifecycleListener(BRLifecycleListener listener) {
        BRActivityContext.getInstance().addLifecycleListener(listener);
    }

    protected void removeLifecycleListener(BRLifecycleListener listener) {
        BRActivityContext.getInstance().removeLifecycleListener(listener);
    }

    protected static void httpGet(final String url, final BRHashMap params, final BRHttpListener listener) {
        BRUtils.httpGet(url, params, listener);
    }

    protected static void httpPost(final String url, final BRHashMap data,
                                   final BRHttpListener listener) {
        BRUtils.httpPost(url, data, listener);
    }

    /**
     * code is the number sent as piStatus by onIdentify, from 0 for unknown to 3 for failure.
     */
    enum PiStatus {
        unknown(0), // 未知
        success(1), // 成功
        process(2), // 处理中
        failure(3); // 失败

        PiStatus(int code) {
            this.code = code;
        }

        int code;
    }

    /**
     * Posts the identity fields to the identify endpoint, with the identity value under the key
     * identify. Any received HTTP response reports true, since the body is not checked with
     * checkSuccess; transport failures report false.
     */
    protected static void onIdentify(final String platformOpenId, final String realName, final String identity,
                                     final String pi, final PiStatus piStatus, final BRValueListener<Boolean> listener) {
        httpPost(BRServerConfig.apiUrl("/game/sdk/identify"), new BRHashMap("platformOpenId", platformOpenId)
                        .put("realName", realName)
                        .put("identify", identity)
                        .put("pi", pi)
                        .put("piStatus", piStatus.code),
                new BRHttpListener() {
                    @Override
                    protected void onSuccess(Response response) throws Throwable {
                        listener.onValue(true);
                        BRLogger.d(response.body().string());
                    }

                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        listener.onValue(false);
                        BRLogger.w(e, msg);
                    }
                });
    }

    @Deprecated
    protected static void onSendIdentify(final String platformOpenId, final String realName,
                                         final String identity, final String pi, final PiStatus piStatus,
                                         final BRValueListener<Boolean> listener) {
        onIdentify(platformOpenId, realName, identity, pi, piStatus, listener);
    }

    /**
     * Relays a request through the gateway: url, headers and body are each Base64-encoded, null or
     * empty maps being sent as an empty string, with mode.mode as type. Headers {"A":"1"} first
     * become the JSON text {"A":"1"}, which is then encoded. On success urlResData is decoded for
     * successListener; a failed status, parse error or transport error goes to failureListener.
     */
    protected static void onRedirect(final String url, ReqMode mode,
                                     final Map<String, String> headers, final Map<String, String> data,
                                     final BRValueListener<String> successListener,
                                     final BRValueListener<String> failureListener) {
        String headersData = BRUtils.isEmpty(headers) ? "" : new JSONObject(headers).toString();
        String bodyData = BRUtils.isEmpty(data) ? "" : new JSONObject(data).toString();

        final BRHashMap paramMap = new BRHashMap("url", Base64.encode(url))
                .put("headers", Base64.encode(headersData))
                .put("data", Base64.encode(bodyData))
                .put("type", mode.mode);

        httpPost(BRServerConfig.gatewayUrl("/handle_request"), paramMap,
                new BRHttpListener() {
                    @Override
                    protected void onSuccess(Response response) throws Throwable {
                        BRResponse br = checkSuccess(response);
                        JSONObject jsonObj = br.getData();
                        String orderId = Base64.decode(jsonObj.getString("urlResData"));
                        BRLogger.d(orderId);
                        successListener.onValue(orderId);
                    }

                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        failureListener.onValue(msg);
                        BRLogger.w(e, msg);
                    }
                });
    }

    @Deprecated
    protected static void onReqRedirect(final String url, ReqMode mode,
                                        final Map<String, String> headers, final Map<String, String> data,
                                        final BRValueListener<String> successListener,
                                        final BRValueListener<String> failureListener) {
        onRedirect(url, mode, headers, data, successListener, failureListener);
    }

    protected void onPermissions(BRUIPermission.Permission[] permissions,
                                 BRValueListener<BRUIPermission.Permission[]> callback, boolean openActivity) {
        BRAppContext.getInstance().requestPermissions(permissions, callback, openActivity);
    }

    /**
     * 子线程强制切换到主线程操作
     *
     * @see BRUtils#mainThread(BRUtils.Worker)
     */
    protected static void mainThread(BRUtils.Worker tasker) {
        BRUtils.mainThread(tasker);
    }

    /**
     * 获取在线参数
     *
     * @param key          参数Key
     * @param defaultValue 默认参数
     */
    protected <T> T getParams(String key, T defaultValue) {
        return BRServerConfig.getParam(key, defaultValue);
    }

    /**
     * 获取元数据
     */
    protected String getMetaData(String key, String defaultValue) {
        return BRUtils.getMetaData(BRAppContext.getContext(), key, defaultValue);
    }

    /**
     * Per-instance client with 15-second connect and read timeouts whose hostname check delegates
     * to the platform default verifier; httpGet and httpPost do not use it, only subclasses
     * through getOkHttp.
     */
    private OkHttpClient okHttp = new OkHttpClient.Builder()
            .hostnameVerifier((s, sslSession) -> {
                return verifyHostname(s, sslSession);
            })
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    protected OkHttpClient getOkHttp() {
        return okHttp;
    }

    /**
     * Toasts tag and message joined by a colon, e.g. tag pay and msg 1 show pay:1.
     */
    protected void showMessage(String tag, Object msg) {
        BRUtils.shortToast(tag + ":" + msg);
    }

    protected String fmtNull(String msg) {
        return fmtNull(msg, "无");
    }

    /**
     * Null and empty both map to nullClaim, e.g. fmtNull(null) and fmtNull("") give 无 while "7"
     * stays "7".
     */
    protected String fmtNull(String msg, String nullClaim) {
        return TextUtils.isEmpty(msg) ? nullClaim : msg;
    }

    private static boolean verifyHostname(String hostname, SSLSession session) {
        // 使用系统默认的主机名校验
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * Main activity cached by checkMainActivity and passed by subclasses to channel SDK calls;
     * activityName is its class name.
     */
    protected Activity activity;
    /**
     * initialized turns true on the first successful init and is never reset here; initializing
     * blocks repeat init calls until onInitFailure clears it.
     */
    private boolean initialized = false;
    private boolean initializing = false;
    /**
     * loginPending records a doLogin made before init succeeded; loggingIn stays true from the
     * start of a channel login until logout or login failure, and decides whether logout calls the
     * channel's onLogout.
     */
    private boolean loginPending = false;
    private boolean loggingIn = false;
    /**
     * Id from the last login success or switch; while set, doLogin reuses it instead of starting a
     * new channel login.
     */
    private String userId = null;
    protected String activityName;
    /**
     * Last role and payment passed to upRole and payment, reported by the result methods below.
     */
    private WeltaNiaRole role;
    private WeltaNiaPay pay;

    /**
     * Runs at the start of each entry point. With no cached activity it adopts the current one and
     * remembers its class name; if a subclass has changed activity or activityName so the names
     * differ, the activity is looked up again by the stored name.
     */
    protected void checkMainActivity() {
        if (BRUtils.isEmpty(activity)) {
            activity = getActivity();
            activityName = activity.getClass().getName();
            BRLogger.d("%s %s", activityName, activity);
        } else {
            String cacheActivityName = activity.getClass().getName();
            if (!TextUtils.equals(activityName, cacheActivityName)) {
                activity = BRActivityContext.findActivity(activityName);
                BRLogger.d("%s -> %s", cacheActivityName, activityName);
            }
        }
    }

    @Override
    public final void splash() {
        onSplash();
    }

    public void onSplash() {
        super.splash();
    }

    @Override
    public final void protocol() {
        checkMainActivity();
        onProtocol();
    }

    public void onProtocol() {
        super.protocol();
    }

    /**
     * Acts only when no activity is given or the given one is the cached main activity; calls from
     * any other activity are ignored.
     */
    @Override
    public final void doFloating(Activity activity, boolean show) {
        checkMainActivity();
        BRLogger.d("Floating %s", String.valueOf(show));
        if (BRUtils.isEmpty(activity)
                || (BRUtils.isNotEmpty(activity) && this.activity == activity)) {
            onFloating(show);
        }
    }

    @Override
    protected void onFloating(boolean show) {
        BRLogger.d("Floating ready...");
        super.onFloating(show);
    }

    /**
     * 初始化
     */
    @Override
    public final void init(WeltaNiaState state) {
        // A call after success reports success again; a call while init is still running is
        // dropped; otherwise the subclass hook starts init.
        BRLogger.d("%s", String.valueOf(initialized));
        checkMainActivity();
        if (initialized) {
            onInitSuccess();
        } else if (!initializing) {
            initializing = true;
            onInit(state);
        }
    }

    /**
     * @see WeltaNiaChannel#init(WeltaNiaState)
     * @see WeltaNiaChannel#onInitSuccess()
     * @see WeltaNiaChannel#onInitFailure(Object)
     */
    @Override
    protected void onInit(WeltaNiaState state) {
        // Default hook for channels without an init step: the result follows the passed state
        // directly.
        if (!state.isSuccess()) {
            onInitFailure("");
        } else {
            onInitSuccess();
        }
    }

    /**
     * @see WeltaNiaChannel#onInit(WeltaNiaState)
     * @see WeltaNiaChannel#onInitFailure(Object)
     */
    protected final void onInitSuccess() {
        // Set before reporting so the replayed doLogin below sees init as done instead of queueing
        // again. A pending login is replayed with show true, whatever the earlier call passed.
        initialized = true;
        super.onInit(WeltaNiaState.success("success"));
        // 初始化完成前请求过登录时，补发登录
        if (loginPending) {
            loginPending = false;
            doLogin(true);
        }
    }

    /**
     * @see WeltaNiaChannel#onInit(WeltaNiaState)
     * @see WeltaNiaChannel#onInitSuccess()
     */
    protected final void onInitFailure(Object claim) {
        // Cleared so that a later init call tries the channel's init again.
        initializing = false;
        super.onInit(WeltaNiaState.failure(String.valueOf(claim)));
    }

    @Deprecated
    protected final void onInitFailure(String claim) {
        // A String argument binds to this more specific overload, which forwards to the Object
        // version so both report the same way.
        onInitFailure((Object) claim);
    }

    @Override
    public final void doLogin(boolean show) {
        BRLogger.d("%s", userId);
        checkMainActivity();
        // Before init the request is only queued; with a stored id the login page is shown again
        // for it; a second call while a channel login runs is only logged.
        if (!initialized) {
            loginPending = true;
        } else if (BRUtils.isNotEmpty(userId)) {
            onLoginSuccess(userId);
        } else if (!loggingIn) {
            loggingIn = true;
            onLogin(show);
        } else {
            BRLogger.d("登录中(重复调用)...");
        }
    }

    protected final void onLoginSuccess(final String userId) {
        // Stored before the page is shown so later doLogin calls reuse the id; loggingIn is left
        // true so logout goes through the channel's onLogout.
        this.userId = userId;
        BRUtils.mainThread(new BRUtils.Worker() {
            @Override
            protected void onRunning() throws Throwable {
                BRLoginPage.create(userId).display();
            }
        });
    }

    /**
     * @see WeltaNiaChannel#onInit(WeltaNiaState)
     * @see BRChannelBase#doLogin(boolean)
     * @see WeltaNiaChannel#onLoginSuccess(String)
     */
    protected final void onLoginFailure(Object claim) {
        // Cleared so a later doLogin can start a new channel login; the failure is reported with
        // no user.
        loggingIn = false;
        super.onLogin(WeltaNiaState.failure(String.valueOf(claim)), null);
    }

    @Deprecated
    protected final void onLoginFailure(String claim) {
        onLoginFailure((Object) claim);
    }

    /**
     * @see WeltaNiaChannel#onLoginSuccess(String)
     */
    protected final void onSwitchSuccess(String userId) {
        // Reports a logout and clears the state before the new id is stored; no login page is
        // shown here. The new id is a channel login that logout must end through onLogout.
        onLogoutSuccess();
        this.userId = userId;
        loggingIn = true;
    }

    @Override
    public final void upRole(WeltaNiaState state, WeltaNiaRole role) {
        checkMainActivity();
        // Kept so onUpRoleSuccess and onUpRoleFailure can report this role after the channel
        // answers.
        this.role = role;
        super.upRole(state, role);
    }

    /**
     * @see WeltaNiaChannel#upRole(WeltaNiaState, WeltaNiaRole)
     */
    @Deprecated
    protected final void onUpRoleSuccess(WeltaNiaRole role) {
        // The role argument is ignored; the one stored by upRole is reported.
        onUpRoleSuccess();
    }

    /**
     * @see WeltaNiaChannel#upRole(WeltaNiaState, WeltaNiaRole)
     */
    protected final void onUpRoleSuccess() {
        super.onUpRole(WeltaNiaState.success("success"), role);
    }

    /**
     * @see WeltaNiaChannel#upRole(WeltaNiaState, WeltaNiaRole)
     */
    @Deprecated
    protected final void onUpRoleFailure(WeltaNiaRole role) {
        onUpRoleFailure("");
    }

    /**
     * @see WeltaNiaChannel#upRole(WeltaNiaState, WeltaNiaRole)
     */
    protected final void onUpRoleFailure(Object claim) {
        super.onUpRole(WeltaNiaState.failure(String.valueOf(claim)), role);
    }

    @Override
    public final void payment(WeltaNiaState state, WeltaNiaPay pay) {
        checkMainActivity();
        this.pay = pay;
        super.payment(state, pay);
    }

    /**
     * @see WeltaNiaChannel#payment(WeltaNiaState, WeltaNiaPay)
     */
    @Deprecated
    protected final void onPaymentSuccess(WeltaNiaPay pay) {
        onPaymentSuccess();
    }

    /**
     * @see WeltaNiaChannel#payment(WeltaNiaState, WeltaNiaPay)
     */
    protected final void onPaymentSuccess() {
        onPayment(WeltaNiaState.success("success"), pay);
    }

    /**
     * @see WeltaNiaChannel#payment(WeltaNiaState, WeltaNiaPay)
     */
    @Deprecated
    protected final void onPaymentFailure(WeltaNiaPay pay) {
        onPaymentFailure("");
    }

    /**
     * @see WeltaNiaChannel#payment(WeltaNiaState, WeltaNiaPay)
     */
    protected final void onPaymentFailure(Object claim) {
        onPayment(WeltaNiaState.failure(String.valueOf(claim)), pay);
    }

    @Override
    public final void logout(WeltaNiaState state) {
        BRLogger.d("%s %s", String.valueOf(loggingIn), userId);
        checkMainActivity();
        // Without an active channel login the logout is reported at once; otherwise loggingIn is
        // cleared and the channel's onLogout hook ends the session, its answer coming back through
        // onLogoutSuccess or onLogoutFailure.
        if (!loggingIn) {
            onLogoutSuccess();
        } else {
            loggingIn = false;
            onLogout(state);
        }
    }

    /**
     * @see BRChannelBase#onLogout(WeltaNiaState)
     * @see WeltaNiaChannel#init(WeltaNiaState)
     * @see BRChannelBase#doLogin(boolean)
     */
    protected final void onLogoutSuccess() {
        // Clears the login state so the next doLogin starts a fresh channel login.
        loggingIn = false;
        userId = null;
        super.onLogout(WeltaNiaState.success("success"));
    }

    /**
     * @see BRChannelBase#onLogout(WeltaNiaState)
     * @see WeltaNiaChannel#init(WeltaNiaState)
     * @see BRChannelBase#doLogin(boolean)
     */
    protected final void onLogoutFailure() {
        // Reports failure but leaves userId in place; loggingIn was already cleared by logout.
        super.onLogout(WeltaNiaState.failure("failure"));
    }

    @Override
    public void onExit() {
        checkMainActivity();
        super.onExit();
    }

    /**
     * @see BRChannelBase#onExit()
     */
    protected final void onExitSuccess() {
        onExit(WeltaNiaState.success("success"));
    }

    /**
     * @see BRChannelBase#onExit()
     */
    protected final void onExitCancel() {
        onExit(WeltaNiaState.cancel("cancel"));
    }
}
