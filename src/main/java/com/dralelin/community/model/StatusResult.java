/*
 * Plain holder for a success flag, an int code and a message, filled only through its setters; the
 * defaults are false, 0 and null.
 */
package com.dralelin.community.model;

public class StatusResult {

    private boolean success;
    private int code;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
