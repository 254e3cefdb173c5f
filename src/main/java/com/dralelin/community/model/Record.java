package com.dralelin.community.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 月度报告记录
 */
public class Record implements Serializable {
    private String id;
    private String title;
    private String createTime;
    private String content;
    private String unread;//1 未读

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getUnread() {
        return unread;
    }

    public static List parseList(JSONArray array) {
        List<Record> list = new ArrayList<Record>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            Record item = new Record();
            item.id = json.optString("id");
            item.title = json.optString("title");
            item.createTime = json.optString("createTime");
            item.content = json.optString("content");
            item.unread = json.optString("unread");
            list.add(item);
        }
        return list;
    }
}
