/*
 * Lets the presenter reach the nickname activity and forward clicks to it.
 */
package com.dralelin.community.Activity.User.UserNicknameActivity;

import android.view.View;

public interface NicknameView {
    /**
     * 监听所有点击
     * @param view
     */
    public void onClick(View view);

    public NicknameActivity getActivity();

}
