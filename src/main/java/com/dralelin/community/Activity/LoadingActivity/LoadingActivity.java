/*
 * Launch screen. On a first run it opens GuideActivity and finishes at once. Otherwise it
 * subscribes to EventBus and has a LoadingPresenterImpl start loading. The resulting LoginResponse
 * event comes back on the main thread and is passed to the presenter.
 */
package com.dralelin.community.Activity.LoadingActivity;

import android.content.Intent;
import android.os.Bundle;

import com.dralelin.community.Activity.GuideActivity.GuideActivity;
import com.dralelin.community.Activity.LoginActivity.MainBaseActivity;
import com.dralelin.community.R;
import com.dralelin.community.response.LoginResponse;
import com.dralelin.community.util.PrefsStore;

import de.greenrobot.event.EventBus;

/**
 * 启动页：首次运行进入引导页，之后自动登录
 */
public class LoadingActivity extends MainBaseActivity implements LoadingActivityProvider {

    private LoadingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PrefsStore.isFirstLogin(this)) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        // Registered before startLoading, so the login result cannot be posted before a subscriber
        // exists.
        EventBus.getDefault().register(this);
        presenter = new LoadingPresenterImpl(this);
        presenter.startLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.loading_layout;
    }

    @Override
    public LoadingActivity getActivity() {
        return this;
    }

    public void onEventMainThread(LoginResponse response) {
        presenter.onLoginResult(response);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
