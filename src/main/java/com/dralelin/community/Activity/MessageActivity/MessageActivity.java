/*
 * Hosts the message list screen and hands its work to a MessagePresenter. onCreate builds the
 * presenter, which binds the list adapter, then registers with EventBus so posted MessageSummary
 * events reach onEventMainThread. Each onResume asks the presenter to load, and each delivered
 * summary goes back to the presenter to be cached and shown. List taps are forwarded to the
 * presenter. The application-wide message-visible flag is set true on create and resume and
 * cleared on finish and destroy.
 */
package com.dralelin.community.Activity.MessageActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.InjectView;

import com.analytics.agent.ActivityTracker;
import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.model.MessageSummary;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.analytics.EventTracker;

import de.greenrobot.event.EventBus;

public class MessageActivity extends BaseActivityStart implements AdapterView.OnItemClickListener, MessageHost {
    private MessagePresenter presenter;
    @InjectView(R.id.message_listview)
    ListView mListView;
    @InjectView(R.id.toolbar_setting)
    public ImageView mSetting;

    public int memberIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.resetTracker(this);
        // The presenter reads mListView in its constructor, so the injected views must already be
        // set when this line runs.
        presenter = new MessagePresenterImpl(this);
        // Read once here and reused by every onResume load.
        memberIndex = UserSession.getCurrentIndex();
        // Paired with the unregister in onDestroy; without it the summary posted by an offline
        // load would not come back here.
        EventBus.getDefault().register(this);
        mSetting.setVisibility(View.GONE);
        mListView.setOnItemClickListener(this);
        XiTeCommunityApplication.getInstance().setMessageVisible(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMessages(memberIndex);
        XiTeCommunityApplication.getInstance().setMessageVisible(true);
        ActivityTracker.onResume(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_list_layout;
    }

    @Override
    public MessageActivity getActivity() {
        return this;
    }

    public void loadMessages(int memberIndex) {
        presenter.loadMessages(memberIndex);
    }

    /**
     * EventBus calls this on the main thread for each posted MessageSummary.
     */
    public void onEventMainThread(MessageSummary messageSummary) {
        presenter.updateMessages(messageSummary);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        XiTeCommunityApplication.getInstance().setMessageVisible(false);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        // Lets the screen be started from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.handleItemClick(parent, view, position, id);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityTracker.onPause(this);
    }

    @Override
    public void finish() {
        super.finish();
        XiTeCommunityApplication.getInstance().setMessageVisible(false);
    }
}
