package com.dralelin.community.model;

import java.io.Serializable;

/**
 * 消息中心的一行：检测提醒 / 系统通知
 */
public class SystemNotice implements Serializable {
    private String title;
    private String content;
    private String time;
    private String num;//检测提醒：1 已读；系统通知：未读数
    private int iconRes;

    public SystemNotice(String title, String content, String time, String num, int iconRes) {
        this.title = title;
        this.content = content;
        this.time = time;
        this.num = num;
        this.iconRes = iconRes;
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

    public String getNum() {
        return num;
    }

    public int getIconRes() {
        return iconRes;
    }
}
