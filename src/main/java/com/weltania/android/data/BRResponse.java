package com.weltania.android.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK server's answer: {"code": 0, "msg": "...", "data": {...}}; code 0 is success.
 */
public class BRResponse extends JSONObject {

    public BRResponse(String json) throws JSONException {
        super(json);
    }

    public boolean isSuccess() {
        return optInt("code", -1) == 0;
    }

    public JSONObject getData() {
        return optJSONObject("data");
    }
}
