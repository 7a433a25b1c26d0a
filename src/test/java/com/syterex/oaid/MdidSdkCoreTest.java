/*
 * Asks MdidSdkCore for the device IDs through the older and then the newer callback interface. It
 * checks that both receive the pseudo ID as OAID, and that the older one also gets the Android ID
 * as AAID.
 */
package com.syterex.oaid;

import static com.weltania.android.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MdidSdkCoreTest {

    @Test
    public void bothSdkGenerationsGetTheIdAndALaterRequestReplaysIt() {
        Context app = RuntimeEnvironment.getApplication();
        // Holders the callbacks can write into from their lambdas.
        AtomicReference<com.bun.supplier.IdSupplier> sdk13 = new AtomicReference<>();
        AtomicReference<com.bun.miitmdid.interfaces.IdSupplier> sdk25 = new AtomicReference<>();

        MdidSdkCore.InitSdk13(app, false, (isSupport, supplier) -> sdk13.set(supplier));
        idle();
        assertTrue(sdk13.get().isSupported());
        assertEquals(DeviceIdentifier.getPseudoID(), sdk13.get().getOAID());
        assertEquals(DeviceIdentifier.getAndroidID(app), sdk13.get().getAAID());

        MdidSdkCore.InitSdk25(app, false, (isSupport, supplier) -> sdk25.set(supplier));
        // idle runs only what is due now; the null proves that the newer callback is delivered
        // after a delay, which 100 ms of clock is enough to reach.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sdk25.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(DeviceIdentifier.getPseudoID(), sdk25.get().getOAID());
    }
}
