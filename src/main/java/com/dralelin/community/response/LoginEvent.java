package com.dralelin.community.response;

/**
 * 用家庭号和密码登录的请求
 */
public class LoginEvent {
    private boolean success;
    private String groupId;
    private String password;

    public LoginEvent(boolean success, String groupId, String password) {
        this.success = success;
        this.groupId = groupId;
        this.password = password;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPassword() {
        return password;
    }
}
