package com.dralelin.community.response;

import android.content.Context;

import com.dralelin.community.util.AppConfig;
import com.dralelin.community.model.ChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageResponse {
    private boolean success;
    private String errorMessage;
    private ChatMessage message;
    private int errorCode;

    public boolean getSuccess() {
        return success;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public MessageResponse(Context ctx, String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            errorCode = json.optInt("errorCode");
            if (errorCode == 0) {
                success = true;
                JSONObject d = json.optJSONObject("data");
                String myId = AppConfig.getUserId(ctx);
                String id = d.optString("id");
                String fromId = d.optString("fromId");
                int type = d.optInt("type");
                String content = d.optString("content");
                String time = d.optString("time");
                String face = d.optString("face");
                String nick = d.optString("nick");
                message = new ChatMessage(myId, id, fromId, type, content, time, face, nick);
            } else {
                success = false;
                errorMessage = json.optString("errorMsg");
            }
        } catch (JSONException e) {
        }
    }
}
