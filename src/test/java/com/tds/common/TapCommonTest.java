/*
 * Plain JUnit tests of TapCommon's static init state and of TapFriendResponse's JSON form.
 */
package com.tds.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.taptap.sdk.wrapper.TapFriendResponse;
import com.tds.common.entities.TapConfig;

import org.junit.Test;

public class TapCommonTest {

    @Test
    public void tapCommonIsInitializedWithTheGivenConfig() {
        // TapCommon keeps its state statically, so this holds only while nothing else in the JVM
        // has called init.
        assertFalse(TapCommon.isTapCommonInitialized());
        TapConfig config = new TapConfig();

        TapCommon.init(config);

        assertTrue(TapCommon.isTapCommonInitialized());
        assertSame(config, TapCommon.getTapConfig());
    }

    @Test
    public void friendResponseJsonHasItsCodeAndLeavesANullContentOut() {
        assertEquals("{\"code\":0,\"content\":\"hi\",\"success\":true}", new TapFriendResponse(true, "hi").toJson());
        // The two-argument constructor gives code 0, and fields come out in the order code,
        // content, success.
        assertEquals("{\"code\":5,\"success\":false}", new TapFriendResponse(false, null, 5).toJson());
    }
}
