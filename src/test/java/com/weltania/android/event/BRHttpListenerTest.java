/*
 * Exercises BRHttpListener against a MockWebServer started for each test. Requests go out through
 * BRUtils.httpGet or a raw OkHttp call. The listener's answer arrives on an OkHttp thread and is
 * written to result, and get polls the main looper until it appears. The Checked subclass sends
 * every outcome through checkSuccess, so each kind of bad answer ends in onFailure with its
 * message. The listener's own side effects, the loading dialog, the offline prompt and failure
 * toasts, are read back from Robolectric's shadows.
 */
package com.weltania.android.event;

import static com.weltania.android.Host.await;
import static com.weltania.android.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltania.android.R;
import com.weltania.android.data.BRResponse;
import com.weltania.android.ui.BRConfirmDialog;
import com.weltania.android.ui.BRLoadingDialog;
import com.weltania.android.utils.BRHashMap;
import com.weltania.android.utils.BRUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class BRHttpListenerTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Written from OkHttp's callback thread and read on the test thread, hence atomic.
     */
    private final AtomicReference<String> result = new AtomicReference<>();

    /** Reads the answer through checkSuccess and records its data or the failure message. */
    private class Checked extends BRHttpListener {
        Checked(String tips) {
            super(tips);
        }

        @Override
        protected void onSuccess(Response response) throws Throwable {
            // checkSuccess throws for a bad answer, and the throw reaches onFailure with the
            // message the tests compare.
            BRResponse answer = checkSuccess(response);
            result.set("data " + answer.getData());
        }

        @Override
        protected void onFailure(Throwable e, String msg) {
            // The parent shows the failure as a toast, except for a cancelled call.
            super.onFailure(e, msg);
            result.set("failure " + msg);
        }
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        // Sets up an activity, which the app records as current, for the dialogs the listener
        // opens.
        Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String get(BRHttpListener listener) throws InterruptedException {
        // Cleared first so await waits for this request's answer and not a stale one; after a
        // ten-second timeout the null makes the caller's assertion fail.
        result.set(null);
        BRUtils.httpGet(server.url("/").toString(), new BRHashMap("k", "v"), listener);
        await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void loadingTipsShowADialogThatTheResponseCloses() throws Exception {
        // Null tips open no dialog; non-null tips show the loading dialog as soon as the listener
        // is built, before any request.
        new Checked(null);
        assertNull(ShadowDialog.getLatestDialog());

        Checked listener = new Checked("加载中");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof BRLoadingDialog);
        assertTrue(loading.isShowing());
        assertEquals("加载中", ((TextView) loading.findViewById(R.id.brMessage)).getText().toString());

        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"k\":\"v\"}}"));
        assertEquals("data {\"k\":\"v\"}", get(listener));
        // Handling the response dismisses the dialog opened at construction.
        assertFalse(loading.isShowing());
    }

    @Test
    public void offlineTheRequestWaitsForAPromptThatDetectsAndRetries() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(new Checked(null).checkNetwork(value -> { }));
        // With no active network the listener counts as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AtomicReference<BRConfirmDialog> retried = new AtomicReference<>();

        Checked listener = new Checked("加载中");
        Dialog loading = ShadowDialog.getLatestDialog();
        // Offline, checkNetwork answers false, hides the loading dialog and shows a confirm
        // prompt; retried receives that prompt only when its positive button is pressed.
        assertFalse(listener.checkNetwork(retried::set));

        assertFalse(loading.isShowing());
        BRConfirmDialog prompt = (BRConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(app.getString(R.string.weltania_disconnect_error),
                ((TextView) prompt.findViewById(R.id.brMessage)).getText().toString());

        // The negative button swaps the prompt for a network-check dialog whose content is one
        // TextView with the disconnect message. Closing that dialog brings the prompt back once
        // the looper runs.
        prompt.findViewById(R.id.brNegative).performClick();
        Dialog check = ShadowDialog.getLatestDialog();
        assertFalse(prompt.isShowing());
        assertEquals(app.getString(R.string.weltania_checknet_title), shadowOf(check).getTitle().toString());
        TextView state = (TextView) ((ViewGroup) check.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.weltania_disconnect_error), state.getText().toString());
        check.dismiss();
        idle();
        assertTrue(prompt.isShowing());

        prompt.findViewById(R.id.brPositive).performClick();
        assertSame(prompt, retried.get());
    }

    @Test
    public void checkSuccessTurnsEachBadAnswerIntoItsMessage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        server.enqueue(new MockResponse().setBody("{\"code\":3,\"msg\":\"bad\"}"));
        // Three bad answers, in the order get takes them: an error code, a body that is not JSON,
        // and a body cut short of its declared 1000 bytes.
        server.enqueue(new MockResponse().setBody("<html>"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{}}")
                .setHeader("Content-Length", "1000").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));

        // An error code is reported as msg(code), here bad(3), and toasted.
        assertEquals("failure bad(3)", get(new Checked(null)));
        assertEquals("bad(3)", ShadowToast.getTextOfLatestToast());
        assertEquals("failure " + app.getString(R.string.weltania_analyze_failed), get(new Checked(null)));
        assertEquals("failure " + app.getString(R.string.weltania_response_error), get(new Checked(null)));
    }

    @Test
    public void aCancelledCallIsNotToastedButOtherFailuresAre() throws Exception {
        // A call cancelled before it is enqueued fails with the message Canceled; Checked is
        // passed directly as the OkHttp callback.
        okhttp3.Call call = new OkHttpClient().newCall(new Request.Builder().url(server.url("/")).build());
        call.cancel();
        result.set(null);
        call.enqueue(new Checked(null));
        await(() -> result.get() != null);
        assertEquals("failure Canceled", result.get());
        assertEquals(0, ShadowToast.shownToastCount());

        // With the server down the connection fails, and that failure's message is both the result
        // and the toast.
        server.shutdown();
        String failure = get(new Checked(null));
        assertEquals("failure " + ShadowToast.getTextOfLatestToast(), failure);
    }
}
