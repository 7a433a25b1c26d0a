/*
 * Holds a friend-call result in public code, success and content fields, and renders them as one
 * JSON string through toJson.
 */
package com.taptap.sdk.wrapper;

import org.json.JSONObject;

public class TapFriendResponse {
    public int code;
    public boolean success;
    public String content;

    /**
     * Code keeps the int default of 0 in this form.
     */
    public TapFriendResponse(boolean success,String content){
        this.success = success;
        this.content = content;
    }

    public TapFriendResponse(boolean success,String content,int code){
        this.success = success;
        this.content = content;
        this.code = code;
    }

    public String toJson(){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code",code);
            jsonObject.put("content",content);
            jsonObject.put("success",success);
            return jsonObject.toString();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Reached only when building the JSON throws, so callers get an empty string, not null.
        return "";
    }
}
