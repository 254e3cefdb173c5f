/*
 * Models a reply record with its text, time and reply flag. The record is built from JSON either
 * one object at a time by parse or as a whole array by parseList. Both read the same keys, storing
 * the JSON key isReply in the reply field.
 */
package com.dralelin.community.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 回复数据模型
 */
public class Comment implements Serializable {
    private String content;//消息
    private String addtime;//时间
    /**
     * Kept as the raw string from isReply, not converted to a boolean; a missing key gives an
     * empty string.
     */
    private String reply;//是否回复

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public Comment() {
    }

    public Comment(String content, String time, String reply) {
        this.content = content;
        this.addtime = time;
        this.reply = reply;
    }

    /**
     * json  转化为List<Comment>
     */
    public static List parseList(JSONArray jsonArray) throws JSONException {
        List<Comment> list = new ArrayList<Comment>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject infoJson = jsonArray.getJSONObject(i);
            Comment comment = new Comment(infoJson.optString("content"), infoJson.optString("addtime"), infoJson.optString("isReply"));
            list.add(comment);
        }
        return list;
    }

    public static Comment parse(JSONObject json) {
        Comment info = new Comment();
        info.setContent(json.optString("content"));
        info.setAddtime(json.optString("addtime"));
        info.setReply(json.optString("isReply"));
        return info;
    }
}
