package com.syterex.base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of a text's UTF-8 bytes, as the gateway's fields carry them.
 */
public class Base64 {

    public static String encode(String text) {
        return android.util.Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    public static String decode(String base64) {
        return new String(android.util.Base64.decode(base64, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
