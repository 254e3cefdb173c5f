package com.dralelin.community.Fragment.UserFragment;

import android.view.View;

import com.dralelin.community.response.UnreadCountResponse;

public interface UserPresenter {
    void onClick(View v);

    void refreshInfo();

    void refreshUnread();

    void onEventMainThread(UnreadCountResponse response);
}
