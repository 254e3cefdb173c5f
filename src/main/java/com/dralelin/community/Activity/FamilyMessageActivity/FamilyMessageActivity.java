/*
 * Hosts the family chat screen and hands its logic to FamilyMessagePresenterImpl, which it builds
 * in onCreate and feeds from EventBus. Each onEventMainThread overload takes one response type on
 * the main thread and passes it to the matching presenter method. Token changes go to onRefresh,
 * message pages to onMessagesLoaded, send results to onMessageSent, and incoming messages to
 * onMessageReceived. The activity stays registered from onCreate to onDestroy. The application's
 * family-message-visible flag is true from onCreate until finish.
 */
package com.dralelin.community.Activity.FamilyMessageActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.response.AccountHolder;
import com.dralelin.community.response.ListPageResponse;
import com.dralelin.community.response.MessageResponse;
import com.dralelin.community.response.TokenResponse;

public class FamilyMessageActivity extends BaseActivityStart implements FamilyMessageHost {
    private FamilyMessagePresenter presenter;
    @InjectView(R.id.family_message_list) public ListView mListView;
    @InjectView(R.id.content_edit) public EditText mContentEdit;
    @InjectView(R.id.toolbar_setting) public ImageView mSetting;

    TokenResponse token;
    @Override
    public int getLayoutId() {
        return R.layout.family_message_detail_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mSetting.setVisibility(View.GONE);
        // The presenter's constructor sets the adapter and scroll listener on mListView, so it
        // must be created after the views are bound and before the first refresh.
        presenter = new FamilyMessagePresenterImpl(this);
        token = new TokenResponse();
        // The first refresh uses a fresh token: the presenter has no cid yet, so the token's value
        // is never compared and the first page is requested.
        presenter.onRefresh(token);
        XiTeCommunityApplication.getInstance().setFamilyMessageVisible(true);

    }

    @OnClick(R.id.sumbit_btn)
    public void onClick(View view) {
        presenter.onClick(view);
    }

    public void onEventMainThread(TokenResponse token) {
        presenter.onRefresh(token);
    }

    public void onEventMainThread(ListPageResponse response) {
        presenter.onMessagesLoaded(response);
    }

    public void onEventMainThread(MessageResponse response) {
        presenter.onMessageSent(response);
    }

    public void onEventMainThread(AccountHolder response) {
        presenter.onMessageReceived(response);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public FamilyMessageActivity getActivity() {
        return this;
    }

   public static void start(Context context) {
        Intent intent = new Intent(context, FamilyMessageActivity.class);
        // Needed because a caller may pass a Context that is not an activity, and such a Context
        // can only launch an activity as a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    public void finish() {
        super.finish();
        XiTeCommunityApplication.getInstance().setFamilyMessageVisible(false);

    }
}
