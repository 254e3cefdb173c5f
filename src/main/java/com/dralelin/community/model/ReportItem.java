package com.dralelin.community.model;

import java.io.Serializable;

/**
 * 月度报告的一项
 */
public class ReportItem implements Serializable {
    private String title;
    private String content;

    public ReportItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
