/*
 * Resolves a device advertising identifier for callers of either of two listener interfaces and
 * always answers asynchronously through one process-wide instance. Each request queues its
 * listener and then either replays an already complete result after 100 ms or runs a chain of
 * steps. On API 29 and above, the chain tries com.bun.miitmdid InitSdk with a 2000 ms timeout,
 * then the DeviceID query with its own 2000 ms timeout, then a replacement built from the IMEI or
 * a pseudo ID. Each answering step fills the shared IdInformation and posts a delivery on the main
 * looper that calls and removes every queued listener. The timeoutStopped flag and
 * handler.removeCallbacks stop a late timeout from restarting the chain once a step has answered.
 */
package com.syterex.oaid;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.supplier.IIdentifierListener;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MdidSdkCore {
    /**
     * Used by every log call in this class; it is public and non-final, so callers can change the
     * tag.
     */
    public static String tag = "MdidSdkCore";
    private static final String release = "20220902";

    /**
     * Routes to the singleton; the listener later receives the IdInformation typed as
     * com.bun.supplier.IdSupplier. Returns resultDelay unless getOaid throws, in which case it
     * returns deviceNoSupport.
     */
    public static int InitSdk13(Context context, boolean debug, IIdentifierListener listener) {
        return Instance.INSTANCE.instance.initSdk13(context, debug, listener);
    }

    public static int InitSdk25(Context context, boolean debug, com.bun.miitmdid.interfaces.IIdentifierListener listener) {
        return Instance.INSTANCE.instance.initSdk25(context, debug, listener);
    }

    /**
     * The single result shared by all requests; once complete is set, later requests reuse it
     * without querying again.
     */
    private final IdInformation idInfo;
    private final Handler handler;
    private final List<OnDeviceIdListener> idListeners;
    /**
     * Set once a step has answered so that a pending timeout runnable returns instead of falling
     * back; the MSA and CNID steps share it.
     */
    private boolean timeoutStopped;
    /**
     * Holds the last InitSdk return value; the MSA callback falls back to CNID on an unsupported
     * answer only while this equals resultDelay.
     */
    private int oaidStateCode;

    public MdidSdkCore() {
        this.timeoutStopped = false;
        this.oaidStateCode = StateCode.begin;
        this.idInfo = new IdInformation();
        // Bound to the main looper, so listener callbacks and timeouts run on the main thread
        // whatever thread called InitSdk13 or InitSdk25.
        this.handler = new Handler(Looper.getMainLooper());
        this.idListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Any formatting or logging failure is caught and printed, so a bad format string cannot break
     * the identifier flow.
     */
    private void logd(String format, Object... args) {
        try {
            String message = String.format(format, args);
            Log.d(MdidSdkCore.tag, message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs prevText, a newline and the full stack trace of tr at error level; failures while
     * building the text are swallowed.
     */
    private void loge(String prevText, final Throwable tr) {
        try {
            StringBuilder builder = new StringBuilder(prevText);
            StringWriter sw = null;
            PrintWriter pw = null;
            try {
                sw = new StringWriter();
                pw = new PrintWriter(sw);
                tr.printStackTrace(pw);
                builder.append("\n").append(sw.toString());
                Log.e(MdidSdkCore.tag, builder.toString());
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (pw != null) {
                    pw.close();
                }

                if (sw != null) {
                    sw.close();
                }
            }

        } catch (Exception e) {
        }

    }

    /**
     * getOaid tries the MSA SDK only when this is true, that is on API 29 and above.
     */
    private boolean isAndroid10Q29() {
        return android.os.Build.VERSION.SDK_INT >= 29;
    }

    private boolean isAndroid8O27() {
        return android.os.Build.VERSION.SDK_INT >= 27;
    }

    private boolean isAndroid6M23() {
        return android.os.Build.VERSION.SDK_INT >= 23;
    }

    private boolean isAndroid5L21() {
        return android.os.Build.VERSION.SDK_INT >= 21;
    }

    /**
     * Returns context directly when it is an Application; otherwise it tries three framework
     * routes in turn and logs each failure. If all three fail, it returns null, which getCnOaId
     * turns into the replacement path.
     */
    private Application reflectionApp(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Class<?> cls = null;
        Method method = null;
        Application app = null;
        try {
            cls = Class.forName("android.app.ActivityThread");
            method = cls.getDeclaredMethod("currentApplication");
            app = (Application) method.invoke(null);
            if (app != null) {
                return app;
            }
        } catch (Throwable e) {
            loge("Reflect failure(1)", e);
        }
        try {
            // Reuses the ActivityThread class from the first attempt; if that load failed, cls is
            // null, this attempt throws, and the failure is logged as failure(2).
            method = cls.getMethod("currentActivityThread");
            method.setAccessible(true);
            Object current = method.invoke(null);
            app = (Application) current.getClass().getMethod("getApplication").invoke(current);
            if (app != null) {
                return app;
            }
        } catch (Throwable e) {
            loge("Reflect failure(2)", e);
        }
        try {
            cls = Class.forName("android.app.AppGlobals");
            method = cls.getDeclaredMethod("getInitialApplication");
            method.setAccessible(true);
            app = (Application) method.invoke(null);
            // Throwing here sends a null result to the failure(3) log; app stays null and is
            // returned.
            if (app == null) {
                throw new RuntimeException("Application reflect failure");
            }
        } catch (Throwable e) {
            loge("Reflect failure(3)", e);
        }
        return app;
    }

    /**
     * Delivers idInfo to every queued listener on the main thread, taking each one out of the
     * queue. The CopyOnWriteArrayList lets getOaid add listeners while this loop iterates; a
     * listener added after the snapshot stays queued for the delivery that its request posts.
     */
    private void postDelayed(long msec) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (OnDeviceIdListener idListener : idListeners) {
                    try {
                        idListener.OnSupport(idInfo);
                    } catch (Throwable e) {
                        loge("OAID 回调错误", e);
                    }
                    // Removing each delivered listener makes sure it is dispatched at most once.
                    idListeners.remove(idListener);
                }
            }
        }, msec);
    }

    /**
     * Last resort, and it always completes the result. On the null-app path, IMEI is still empty
     * unless an earlier call filled it, so the pseudo ID is used. Setting complete sends later
     * requests down the cached 100 ms path.
     */
    private void getReplaceId() {
        if (!TextUtils.isEmpty(idInfo.IMEI)) {
            logd("REID 使用IMEI代替OAID");
            idInfo.OAID = idInfo.IMEI;
        } else {
            logd("REID 使用硬件ID代替OAID");
            idInfo.OAID = DeviceIdentifier.getPseudoID();
        }
        idInfo.plan = "OTHER";
        idInfo.complete = true;
        postDelayed(0);
        logd("OAID.3\n%s", idInfo.toString());
    }

    private void getCnOaId(Application app) {
        if (app == null) {
            logd("CNID 无法初始化, 使用替代方案...");
            getReplaceId();
            return;
        }
        // Registration comes before the getters. IMEI, Android ID and Widevine ID are stored
        // before the support check, so the replacement path can still use the IMEI.
        DeviceIdentifier.register(app);
        idInfo.IMEI = DeviceIdentifier.getIMEI(app);
        idInfo.AAID = DeviceIdentifier.getAndroidID(app);
        idInfo.VAID = DeviceIdentifier.getWidevineID();
        if (!DeviceID.supportedOAID(app)) {
            logd("CNID 不支持OAID, 使用替代方案...");
            getReplaceId();
            return;
        }
        // This guards the CNID callback with its own 2000 ms timeout. A successful callback sets
        // timeoutStopped and removes this runnable; a stop left by the MSA step is cleared first.
        timeoutStopped = false;
        final Runnable NotCallBackRun = new Runnable() {
            @Override
            public void run() {
                if (timeoutStopped) return;
                logd("CNID 回调超时, 使用替代方案...");
                getReplaceId();
            }
        };
        DeviceID.getOAID(app, new IGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                // An empty identifier is handled as an error, so it ends in the replacement rather
                // than a blank OAID.
                if (TextUtils.isEmpty(oaid)) {
                    onOAIDGetError(new NullPointerException());
                    return;
                }
                idInfo.plan = "CNID";
                idInfo.OAID = oaid;
                idInfo.complete = true;
                timeoutStopped = true;
                handler.removeCallbacks(NotCallBackRun);
                postDelayed(0);
                logd("OAID.2\n%s", idInfo.toString());
            }

            @Override
            public void onOAIDGetError(Exception error) {
                loge("CNID 获取失败, 使用代替方案...", error);
                getReplaceId();
            }
        });
        // Posted after the query starts. If onOAIDGetComplete already ran synchronously,
        // removeCallbacks found nothing to remove, but timeoutStopped is already true, so this
        // runnable returns without acting.
        handler.postDelayed(NotCallBackRun, 2000);
        logd("CNID 获取中, 等待回调...");
    }


    /**
     * The listener is queued first so that whichever path posts a delivery reaches it. There are
     * three branches: a cached result, below API 29 straight to CNID, or the MSA SDK with
     * fallbacks.
     */
    private int getOaid(final Context context, boolean isLog, OnDeviceIdListener listener) {
        final Application app = reflectionApp(context);
        idListeners.add(listener);
        if (idInfo.complete) {
            logd("OAID 已获取, 直接(100ms)返回...");
            // complete is already set, so the stored result is delivered again after 100 ms.
            postDelayed(100);
        } else if (!isAndroid10Q29()) {
            logd("Android版本不支持, 使用替代方案...");
            getCnOaId(app);
        } else {
            // Falls to CNID if no supported answer arrives within 2000 ms. If that fallback
            // throws, it still delivers whatever idInfo holds.
            final Runnable NotCallBackRun = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (timeoutStopped) return;
                        logd("OAID 回调超时, 使用替代方案...");
                        getCnOaId(app);
                    } catch (Throwable e) {
                        loge("OAID 回调超时错误...", e);
                        postDelayed(0);
                    }
                }
            };
            try {
                oaidStateCode = com.bun.miitmdid.core.MdidSdkCore.InitSdk(app, isLog, new com.bun.miitmdid.interfaces.IIdentifierListener() {
                    @Override
                    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                        // fromSupplier takes complete from the supplier. The timeout runnable
                        // stays posted, but timeoutStopped makes it return.
                        if (isSupport && idSupplier != null && idSupplier.isSupported()) {
                            timeoutStopped = true;
                            idInfo.plan = "OAID";
                            idInfo.fromSupplier(idSupplier);
                            postDelayed(0);
                            logd("OAID.1\n%s", idInfo.toString());
                        } else if (oaidStateCode == StateCode.resultDelay) {
                            logd("OAID 回调不支持, 使用替代方案...");
                            handler.removeCallbacks(NotCallBackRun);
                            getCnOaId(app);
                        }
                    }
                });
            } catch (Throwable error) {
                // If InitSdk throws, oaidStateCode keeps its previous value (begin on a first
                // call), so the check below takes the fallback branch.
                loge("OAID 获取失败", error);
            }
            handler.postDelayed(NotCallBackRun, 2000);
            // Example: InitSdk returns manufacturerNoSupport (begin + 1). The log reads 不支持的厂商,
            // the timeout is removed, the flag is set, and getCnOaId starts, which clears the flag
            // again for its own timeout.
            if (oaidStateCode == StateCode.resultDelay) {
                logd("OAID 获取中, 等待回调...");
            } else {
                logd("OAID 获取异常(%s), 使用替代方案...", getState(oaidStateCode));
                handler.removeCallbacks(NotCallBackRun);
                timeoutStopped = true;
                getCnOaId(app);
            }
        }
        // The identifier always arrives through the queued listener, never through this return
        // value.
        return StateCode.resultDelay;

    }

    /**
     * Wraps the listener for OnDeviceIdListener; any exception thrown while starting the request
     * is logged and reported as deviceNoSupport.
     */
    private int initSdk13(Context context, boolean isLog, IIdentifierListener listener) {
        logd("OAID(13) 获取中...");
        try {
            return getOaid(context, isLog, new OnDeviceIdListener(listener));
        } catch (Throwable e) {
            loge("OAID(13) 获取发生错误", e);
        }
        return StateCode.deviceNoSupport;
    }

    /**
     * Same as initSdk13, for the com.bun.miitmdid listener type.
     */
    private int initSdk25(Context context, boolean isLog, com.bun.miitmdid.interfaces.IIdentifierListener listener) {
        logd("OAID(25) 获取中...");
        try {
            return getOaid(context, isLog, new OnDeviceIdListener(listener));
        } catch (Throwable e) {
            loge("OAID(25) 获取发生错误", e);
        }
        return StateCode.deviceNoSupport;
    }

    /**
     * Maps a state code to a log label; codes outside StateCode print as UNKNOWN followed by the
     * number.
     */
    private String getState(int i) {
        switch (i) {
            case StateCode.deviceNoSupport:
                return "不支持的设备";
            case StateCode.loadConfigFile:
                return "加载配置错误";
            case StateCode.manufacturerNoSupport:
                return "不支持的厂商";
            case StateCode.resultDelay:
                return "延迟回调结果";
            case StateCode.callError:
                return "反射调用错误";
            case StateCode.begin:
                return "BEGIN";
        }
        return "UNKNOWN(" + i + ")";
    }

    /**
     * Holds exactly one of the two listener kinds, set by its constructor. OnSupport always passes
     * true and the shared IdInformation, then clears the reference, so a second call only logs.
     */
    private class OnDeviceIdListener {
        private IIdentifierListener sdk13;
        private com.bun.miitmdid.interfaces.IIdentifierListener sdk25;

        private OnDeviceIdListener(IIdentifierListener listener) {
            this.sdk13 = listener;
        }

        private OnDeviceIdListener(com.bun.miitmdid.interfaces.IIdentifierListener listener) {
            this.sdk25 = listener;
        }

        private void OnSupport(IdInformation idInfo) {
            if (sdk13 != null) {
                sdk13.OnSupport(true, idInfo.as13Supplier());
                sdk13 = null;
            } else if (sdk25 != null) {
                sdk25.OnSupport(true, idInfo.as25Supplier());
                sdk25 = null;
            } else
                Log.d(tag, "OAID 返回无回调...");
        }
    }

    /**
     * Implements both supplier interfaces so one object can be handed to either listener kind;
     * as13Supplier and as25Supplier return this object typed for each.
     */
    private static class IdInformation implements IdSupplier, com.bun.supplier.IdSupplier {
        /**
         * complete means some step has produced an identifier; plan records which step it was:
         * OAID, CNID or OTHER.
         */
        private boolean complete;
        private String plan;

        private String OAID;
        private String VAID;
        private String AAID;
        private String IMEI;

        private IdInformation() {
            this.complete = false;
            this.plan = "";
            this.OAID = "";
            this.VAID = "";
            this.AAID = "";
            this.IMEI = "";

        }

        /**
         * Listeners read support from complete, whatever step produced the result.
         */
        @Override
        public boolean isSupported() {
            return complete;
        }

        @Override
        public String getOAID() {
            return OAID;
        }

        @Override
        public String getVAID() {
            return VAID;
        }

        @Override
        public String getAAID() {
            return AAID;
        }

        /**
         * Overwrites complete and the three identifiers from the SDK supplier; IMEI and plan are
         * left untouched.
         */
        public IdInformation fromSupplier(IdSupplier idSupplier) {
            this.complete = idSupplier.isSupported();
            this.OAID = idSupplier.getOAID();
            this.VAID = idSupplier.getVAID();
            this.AAID = idSupplier.getAAID();
            return this;
        }

        @Override
        public String toString() {
            return "complete: " + complete +
                    ", PLAN: " + plan +
                    ", IMEI: " + IMEI +
                    ", OAID: " + getOAID() +
                    ", VAID: " + getVAID() +
                    ", AAID: " + getAAID();
        }

        /**
         * Returns this object rather than a copy, so a listener sees later changes made to the
         * shared result.
         */
        public com.bun.supplier.IdSupplier as13Supplier() {
            return this;
        }

        public IdSupplier as25Supplier() {
            return this;
        }
    }

    /**
     * Codes are consecutive offsets from begin; getOaid treats only resultDelay as a request still
     * in progress.
     */
    private interface StateCode {
        /*****初始化状态*****/
        int begin = 1008610;
        //初始化失败，不支持的厂商
        int manufacturerNoSupport = begin + 1;
        //初始化失败，不支持的设备
        int deviceNoSupport = begin + 2;
        //加载配置文件出错
        int loadConfigFile = begin + 3;
        //获取的结果将会延迟返回
        int resultDelay = begin + 4;
        //反射调用出错
        int callError = begin + 5;
    }

    /**
     * The enum constant is created on first access to Instance, so exactly one MdidSdkCore exists,
     * built lazily by the JVM.
     */
    private enum Instance {
        INSTANCE;

        private MdidSdkCore instance;

        Instance() {
            this.instance = new MdidSdkCore();
        }
    }

    /**
     * These static overloads take a flag and produce no output; logging goes through the private
     * instance methods.
     */
    public static void logd(boolean flag, String content) {
    }

    public static void loge(boolean flag, Exception e) {
    }
}
