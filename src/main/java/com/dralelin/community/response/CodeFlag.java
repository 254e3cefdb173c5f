/*
 * Holds an integer code paired with a boolean flag, both fixed by the constructor since no setters
 * exist.
 */
package com.dralelin.community.response;

import java.io.Serializable;

public class CodeFlag implements Serializable{
    private int code;
    private boolean flag;

    public int getCode() {
        return code;
    }
    public boolean isFlag() {
        return flag;
    }

    public CodeFlag(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }
}
