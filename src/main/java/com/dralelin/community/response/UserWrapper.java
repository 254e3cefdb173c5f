/*
 * Pairs a StatusResult with its code, captured as signType when the wrapper is built.
 */
package com.dralelin.community.response;

import com.dralelin.community.model.StatusResult;

public class UserWrapper {
    private StatusResult sign;
    private int signType;

    public StatusResult getSign() {
        return sign;
    }

    public int getSignType() {
        return signType;
    }

    public UserWrapper() {

    }

    public UserWrapper(StatusResult sign) {
        this.sign = sign;
        // The code is copied once, so later changes to sign do not update signType; sign must be
        // non-null here.
        this.signType = sign.getCode();
    }


}
