/*
 * Receives the nickname screen's clicks and the result of the nickname update.
 */
package com.dralelin.community.Activity.User.UserNicknameActivity;

import android.view.View;

import com.dralelin.community.model.TextDataResult;

public interface NicknamePresenter {
    /**
     * 监听所有点击
     * @param view
     */
    public void onClick(View view);

    public void onEventMainThread(TextDataResult textDataResult);
}
