/*
 * Exception built from a JSON reply: "msg" becomes the message and "code" the code, and getMessage
 * joins them, so msg fail with code 3 reads fail(3).
 */
package com.weltania.android.error;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求结果异常
 */
public class BRResponseException extends Exception {
    private final int code;

    public BRResponseException(JSONObject response) throws JSONException {
        super(response.getString("msg"));
        code = response.getInt("code");
    }

    @Override
    public String getMessage() {
        return String.format(Locale.getDefault(), "%s(%d)",
                super.getMessage(), code);
    }
}
