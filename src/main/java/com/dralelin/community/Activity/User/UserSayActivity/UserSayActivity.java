/*
 * Feedback screen with a submit button, an edit box and a pull-to-refresh list under a toolbar
 * titled with the feedback label. It keeps no logic of its own: clicks and the two EventBus result
 * events are handed to a presenter created in onCreate. It stays registered with the default
 * EventBus from onCreate until onDestroy. Events posted in that span reach its onEventMainThread
 * handlers on the main thread.
 */
package com.dralelin.community.Activity.User.UserSayActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.model.CommentListResult;
import com.dralelin.community.model.CommentResult;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

import de.greenrobot.event.EventBus;

/**
 * 用户的反馈界面
 */
public class UserSayActivity extends BaseActivityStart implements HostActivityProvider {

    /**
     * Created in onCreate with this activity; every click and event handler dereferences it.
     */
    private SayPresenter presenter;

    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    @InjectView(R.id.toolbar_back)
    public ImageView toolbar_back;
    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;
    @InjectView(R.id.submit_btn)
    public Button submit_btn;//提交按钮
    @InjectView(R.id.feedback_edit)
    public EditText feedback_edit;//编辑框
    @InjectView(R.id.mListView)
    public PullToRefreshListView mListView;//listview控件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view fields are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        presenter = new UserSayPresenter(this);
        toolbar_title.setText(getResources().getString(R.string.feedback_label));
        toolbar_setting.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.feed_back_layout;
    }

    @Override
    public UserSayActivity getActivity() {
        return this;
    }

    /**
     * Both the back icon and the submit button land here, so the view passed on is what lets the
     * presenter tell them apart.
     */
    @OnClick({R.id.toolbar_back, R.id.submit_btn})
    public void onClick(View view) {
        presenter.onClick(view);
    }

    /**
     * 用户反馈信息处理
     */
    public void onEventMainThread(final CommentResult event) {
        presenter.onEventMainThread(event);
    }

    /**
     * 获取历史聊天记录
     */
    public void onEventMainThread(CommentListResult event) {
        presenter.onEventMainThread(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events being delivered to this destroyed activity; without it the
        // default EventBus would keep a reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Call this method to Start this Activity.
     *
     * @param context
     */
    public static void start(Context context) {
        // Starts the screen with a plain explicit intent that carries no extras.
        context.startActivity(new Intent(context, UserSayActivity.class));
    }

}
