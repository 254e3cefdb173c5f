package com.dralelin.community.response;

import com.dralelin.community.model.StatusResult;

public class UserWrapper {
    private StatusResult user;
    private int userId;

    public StatusResult getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public UserWrapper() {

    }

    public UserWrapper(StatusResult user) {
        this.user = user;
        this.userId = user.getCode();
    }


}
