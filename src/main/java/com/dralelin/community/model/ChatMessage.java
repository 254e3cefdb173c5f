/*
 * Represents one chat message and marks whether the viewing user sent it. The self flag is 1 when
 * the sender id equals a given owner id and 0 otherwise. The owner-aware constructor and parseList
 * both compute it that way, while the seven-argument constructor always sets 0. parseList turns a
 * JSON array of message objects into a list of these messages.
 */
package com.dralelin.community.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatMessage {
    private String id;
    private String fromId;
    /**
     * 1 means the message came from the owner id passed in at construction or parsing, and 0 means
     * someone else; for example, owner "u7" with fromId "u7" gives 1.
     */
    private int self;
    private String content;
    private int type;
    private String time;
    private String face;
    private String nick;

    public void setId(String id) {
        this.id = id;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public int getSelf() {
        return self;
    }

    public void setSelf(int self) {
        this.self = self;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ChatMessage() {

    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    // self 固定为 0
    public ChatMessage(String id, String fromId, int type, String content, String time, String face, String nick) {
        this.id = id;
        this.fromId = fromId;
        self = 0;
        this.type = type;
        this.content = content;
        this.time = time;
        this.face = face;
        this.nick = nick;
    }

    /**
     * ownerId is the argument of equals on fromId, so a null ownerId simply yields self 0.
     */
    public ChatMessage(String ownerId, String id, String fromId, int type, String content, String time, String face, String nick) {
        this.id = id;
        this.fromId = fromId;
        if (fromId.equals(ownerId)) {
            self = 1;
        } else {
            self = 0;
        }
        this.type = type;
        this.content = content;
        this.time = time;
        this.face = face;
        this.nick = nick;
    }


    /**
     * Returns a raw List of ChatMessage. An empty array gives an empty list, and missing keys give
     * empty strings and type 0.
     */
    public static List parseList(String ownerId, JSONArray data) {
        List list = new ArrayList();
        if (data.length() != 0) {
            for (int i = 0; i < data.length(); i++) {
                ChatMessage message = new ChatMessage();
                JSONObject object = data.optJSONObject(i);
                message.setId(object.optString("id"));
                String fromId = object.optString("fromId");
                message.setFromId(fromId);
                if (fromId.equals(ownerId)) {
                    message.setSelf(1);
                } else {
                    message.setSelf(0);
                }
                message.setType(object.optInt("type"));
                message.setContent(object.optString("content"));
                message.setTime(object.optString("time"));
                message.setFace(object.optString("face"));
                message.setNick(object.optString("nick"));
                list.add(message);
            }
        }
        return list;
    }
}
