package com.weltania.android.core;

import com.weltania.android.utils.BRUtils;

/**
 * The SDK server's settings: the application's meta-data (see AndroidManifest.xml).
 */
public class BRServerConfig {

    public static String apiUrl(String path) {
        return getParam("WELTANIA_API_URL", "") + path;
    }

    public static String gatewayUrl(String path) {
        return getParam("WELTANIA_GATEWAY_URL", "") + path;
    }

    /**
     * The setting under key, typed like defaultValue (text, Integer, Long, Double or Boolean);
     * defaultValue when there is none, or it does not read as that type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getParam(String key, T defaultValue) {
        String value = BRUtils.getMetaData(BRAppContext.getContext(), key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(value);
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(value);
            } else if (defaultValue instanceof Double) {
                return (T) Double.valueOf(value);
            } else if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(value);
            } else if (defaultValue == null || defaultValue instanceof String) {
                return (T) value;
            }
            return defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
