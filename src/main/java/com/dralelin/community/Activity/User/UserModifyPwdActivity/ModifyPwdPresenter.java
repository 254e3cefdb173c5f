/*
 * Declares the focus, key, click and event-bus callbacks that a password-change presenter
 * receives. The two onEventMainThread overloads are told apart only by their parameter type,
 * StatusMessage or EmptyModel.
 */
package com.dralelin.community.Activity.User.UserModifyPwdActivity;

import android.view.KeyEvent;
import android.view.View;

import com.dralelin.community.response.EmptyModel;
import com.dralelin.community.response.StatusMessage;

public interface ModifyPwdPresenter {
    public void stopThread();

    /**
     * 判断输入value是否符合Editext要求
     */
    public void onFocusChange(View v, boolean hasFocus);

    /**
     * The boolean result follows the Android key-listener convention, where true means the key
     * event was consumed.
     */
    public boolean onKey(View v, int keyCode, KeyEvent event);


    public void onClick(View view);

    public void onEventMainThread(StatusMessage statusMessage);


    public void onEventMainThread(EmptyModel response);


}
