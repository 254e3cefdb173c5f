/*
 * Pairs a text value with a boolean flag, both set and read through plain accessors.
 */
package com.dralelin.community.response;

public class StringFlag {
    private String text;
    private boolean flag;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
