/*
 * Before each test the API and gateway meta-data are pointed at a MockWebServer, and a plain
 * activity is set up as main. A Host.Recorder is registered as the game's event listener, and the
 * channel singleton is taken as a TianTianHWChannel. Static helpers are then driven with callbacks
 * that write answer, which await polls while OkHttp's threads run. Requests are read back from the
 * server, and other effects are checked through toasts, log lines, started activities and the
 * recorder's event list.
 */
package com.weltania.android.platform;

import static com.weltania.android.Host.await;
import static com.weltania.android.Host.idle;
import static com.weltania.android.Host.logCount;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import com.weltania.android.Host;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.core.WeltaNiaApi;
import com.weltania.android.event.BRHttpListener;
import com.weltania.android.ui.BRUIPermission;
import com.weltania.android.utils.BRHashMap;
import com.weltania.android.utils.BRUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * WeltaNiaChannel's protected helpers, with mockwebserver on this machine as the SDK server.
 */
@RunWith(RobolectricTestRunner.class)
public class WeltaNiaChannelHelpersTest {
    private final MockWebServer server = new MockWebServer();
    private final Host.Recorder game = new Host.Recorder();
    /**
     * Shared result slot for callbacks of any type; tests clear it before reusing it.
     */
    private final AtomicReference<Object> answer = new AtomicReference<>();
    private Bundle settings;
    private Activity main;
    private TianTianHWChannel channel;

    @Before
    public void setUp() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The live meta-data bundle of the installed package; values put here are what later
        // meta-data reads return.
        settings = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        // A base ending in / loses it, so joined paths such as /game/sdk/identify get a single
        // slash.
        String base = server.url("").toString().replaceAll("/$", "");
        settings.putString("WELTANIA_API_URL", base);
        settings.putString("WELTANIA_GATEWAY_URL", base + "/gateway");
        main = Robolectric.buildActivity(Activity.class).setup().get();
        WeltaNiaApi.getInstance().setEventListener(game);
        channel = (TianTianHWChannel) WeltaNiaApi.getInstance().getChannel();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String decoded(HttpUrl form, String name) {
        // Form fields hold Base64 of UTF-8 text.
        return new String(Base64.getDecoder().decode(form.queryParameter(name)), StandardCharsets.UTF_8);
    }

    @Test
    public void identifyPostsToTheApiAndAnswersWhetherTheServerAnswered() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":5,\"msg\":\"any\"}"));
        WeltaNiaChannel.onIdentify("open1", "张三", "110101", "pi1", WeltaNiaChannel.PiStatus.success, answer::set);
        await(() -> answer.get() != null);
        // True even for code 5: the answer tells whether the server replied at all, not whether it
        // accepted.
        assertEquals(true, answer.get());
        RecordedRequest request = server.takeRequest();
        assertEquals("/game/sdk/identify", request.getPath());
        // PiStatus.success is sent as 1.
        assertTrue(request.getBody().readUtf8().endsWith("identify=110101&pi=pi1&piStatus=1"));

        server.shutdown();
        answer.set(null);
        WeltaNiaChannel.onIdentify("open1", "张三", "110101", "pi1", WeltaNiaChannel.PiStatus.success, answer::set);
        await(() -> answer.get() != null);
        // With the server shut down there is no reply, so the answer is false.
        assertEquals(false, answer.get());
    }

    @Test
    public void redirectSendsBase64FieldsAndGivesTheDecodedAnswerOrTheServerMessage() throws Exception {
        String result = Base64.getEncoder().encodeToString("订单 42".getBytes(StandardCharsets.UTF_8));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"urlResData\":\"" + result + "\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":7,\"msg\":\"busy\"}"));

        WeltaNiaChannel.onRedirect("https://pay.example/order?id=1", WeltaNiaChannel.ReqMode.postJson,
                Collections.singletonMap("Auth", "t1"), null, answer::set, answer::set);
        await(() -> answer.get() != null);
        // The success callback gets urlResData decoded from Base64.
        assertEquals("订单 42", answer.get());
        RecordedRequest request = server.takeRequest();
        assertEquals("/gateway/handle_request", request.getPath());
        // Prefixing a dummy URL lets HttpUrl decode the form body's fields.
        HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
        assertEquals("https://pay.example/order?id=1", decoded(form, "url"));
        assertEquals("{\"Auth\":\"t1\"}", decoded(form, "headers"));
        // A null data argument is sent as an empty field.
        assertEquals("", decoded(form, "data"));
        // type carries the ReqMode name, not Base64.
        assertEquals("postJson", form.queryParameter("type"));

        answer.set(null);
        WeltaNiaChannel.onRedirect("https://pay.example/order", WeltaNiaChannel.ReqMode.get, null, null,
                answer::set, value -> answer.set("failure: " + value));
        await(() -> answer.get() != null);
        assertEquals("failure: busy(7)", answer.get());
    }

    @Test
    public void httpGetSendsTheParamsAsTheQuery() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // BRHashMap's put chains; the int 1 is sent as 1 and the space as %20.
        WeltaNiaChannel.httpGet(server.url("/q").toString(), new BRHashMap("a", 1).put("b", "x y"), new BRHttpListener() {
        });
        assertEquals("/q?a=1&b=x%20y", server.takeRequest().getPath());
    }

    @Test
    public void paramsAndMetaDataReadTheManifestSettings() {
        settings.putInt("WELTANIA_RETRIES", 3);

        // PRODUCT_URL comes from the manifest itself; a missing key gives the default.
        assertEquals("http://localhost:8000/", channel.getMetaData("PRODUCT_URL", "none"));
        assertEquals("none", channel.getMetaData("MISSING", "none"));
        // getParams converts to the default's type. The stored int 3 comes back as Integer 3 or as
        // the string 3, a missing key gives the default, and a non-numeric string with an int
        // default gives 0.
        assertEquals(Integer.valueOf(3), channel.getParams("WELTANIA_RETRIES", 0));
        assertEquals("3", channel.getParams("WELTANIA_RETRIES", "0"));
        assertEquals(Long.valueOf(9), channel.getParams("MISSING", 9L));
        assertEquals(Integer.valueOf(0), channel.getParams("PRODUCT_URL", 0));
    }

    @Test
    public void permissionsAreReportedAtOnceOrAfterAskingThePlayer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        BRUIPermission.Permission[] permissions = {new BRUIPermission.Permission(Manifest.permission.READ_PHONE_STATE),
                new BRUIPermission.Permission(Manifest.permission.CAMERA)};

        // Without asking, the current grants are written into each Permission, and the same array
        // is answered at once.
        channel.onPermissions(permissions, answer::set, false);
        assertTrue(permissions[0].isGranted());
        assertFalse(permissions[1].isGranted());
        assertTrue(answer.getAndSet(null) == permissions);

        // Asking defers the answer and starts BRUIPermission, which is built here from the started
        // intent.
        channel.onPermissions(permissions, answer::set, true);
        assertNull(answer.get());
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BRUIPermission page = Robolectric.buildActivity(BRUIPermission.class, asked).setup().get();
        String[] names = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};
        assertArrayEquals(names, shadowOf(page).getLastRequestedPermission().requestedPermissions);
        // Request code 1001. The results overwrite each Permission's flag, so the granted one
        // becomes denied, and the page finishes after answering.
        page.onRequestPermissionsResult(1001, names, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

        assertTrue(answer.get() == permissions);
        assertFalse(permissions[0].isGranted());
        assertTrue(permissions[1].isGranted());
        // Each app that Robolectric started in this JVM left its channel listening.
        assertTrue(logCount("onRequestPermissionsResult...start...1001") >= 1);
        assertTrue(page.isFinishing());
    }

    @Test
    public void mainThreadRunsWorkOnTheMainThreadAndHandsAThrowToOnFailure() throws Exception {
        Thread other = new Thread(() -> WeltaNiaChannel.mainThread(new BRUtils.Worker() {
            @Override
            protected void onRunning() {
                // Records whether onRunning runs on the main looper, then throws so onFailure gets
                // the exception.
                answer.set(Looper.myLooper() == Looper.getMainLooper());
                throw new IllegalStateException("boom");
            }

            @Override
            protected void onFailure(Throwable e) {
                answer.set(answer.get() + " " + e.getMessage());
            }
        }));
        other.start();
        other.join();
        // Still null after join: the work only runs once the main looper does.
        assertNull(answer.get());

        idle();

        assertEquals("true boom", answer.get());
    }

    @Test
    public void messagesAndEmptyValuesAreShownAsTheChannelNeedsThem() {
        channel.showMessage("pay", 42);
        // showMessage joins its two values with a colon.
        assertEquals("pay:42", ShadowToast.getTextOfLatestToast());
        // fmtNull turns null and empty into 无, or into the given replacement.
        assertEquals("无", channel.fmtNull(null));
        assertEquals("无", channel.fmtNull(""));
        assertEquals("v", channel.fmtNull("v"));
        assertEquals("-", channel.fmtNull(null, "-"));
    }

    @Test
    public void floatingFollowsOnlyTheMainActivity() {
        // The call with null produces the one true line; the call for other logs nothing, while
        // the same call for main does.
        channel.doFloating(null, true);
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        channel.doFloating(other, false);
        assertEquals(0, logCount("onFloating...start...false"));

        channel.doFloating(main, false);

        assertEquals(1, logCount("onFloating...start...true"));
        assertEquals(1, logCount("onFloating...start...false"));
    }

    @Test
    public void splashExitAndSwitchReportAsTheChannelDefines() {
        channel.splash();
        // The channel's onExit and a bare WeltaNiaChannel's onExit together add one exit event.
        channel.onExit();
        new WeltaNiaChannel() {
        }.onExit();
        channel.init(WeltaNiaState.success("success"));
        idle();
        // A switch reports logout before logging in as u2.
        channel.onSwitchSuccess("u2");
        // doLogin(true) here logs no onLogin start line and adds no event.
        channel.doLogin(true);
        idle();
        channel.logout(WeltaNiaState.success("logout"));
        idle();

        assertEquals(1, logCount("splash"));
        assertEquals(0, logCount("onLogin...start"));
        assertEquals(1, logCount("Logout true"));
        assertEquals(Arrays.asList("exit:success", "init:success", "logout:success", "login:success:u2", "logout:success"),
                game.events);
    }
}
