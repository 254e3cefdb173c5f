package com.dralelin.community.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 系统通知列表项
 */
public class MessageItem implements Serializable {
    private String id;
    private String title;
    private String content;
    private String time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public static List parseList(JSONArray array) {
        List<MessageItem> list = new ArrayList<MessageItem>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            MessageItem item = new MessageItem();
            item.id = json.optString("id");
            item.title = json.optString("title");
            item.content = json.optString("content");
            item.time = json.optString("msgTime");
            list.add(item);
        }
        return list;
    }
}
