/*
 * Loads, caches and shows the message summary list, and opens the screen behind a tapped row.
 * Offline, loadMessages reads the cached summary for the current session index, or builds a
 * default with a check-reminder entry and a system-notice entry. It then posts the summary to
 * EventBus, and the activity hands it to updateMessages. Online, the request goes to RequestSender
 * with the session's GId. Rows are told apart by comparing their titles with string resources.
 */
package com.dralelin.community.Activity.MessageActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dralelin.cancertool.util.CacheUtil;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.CheckActivity.CheckActivity;
import com.dralelin.community.Activity.SystemNoticeActivity.SystemNoticeActivity;
import com.dralelin.community.R;
import com.dralelin.community.model.MessageSummary;
import com.dralelin.community.model.SystemNotice;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.analytics.EventTracker;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class MessagePresenterImpl implements MessagePresenter {

    private ListView listView;
    private MessageActivity activity;
    private RequestSender remoteLoader;
    private MessageAdapter messageAdapter;

    /**
     * Binds the adapter at construction, so the host's list view must already be injected.
     */
    public MessagePresenterImpl(MessageHost messageHost) {
        activity = messageHost.getActivity();
        listView = activity.mListView;
        messageAdapter = new MessageAdapter(activity);
        remoteLoader = new RequestSender(activity);
        listView.setAdapter(messageAdapter);
    }

    /**
     * 加载我的消息
     */
    @Override
    public void loadMessages(int memberIndex) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            // The key is "myMessage" plus the current session index, the same key updateMessages
            // writes, so each member index keeps its own cached summary.
            MessageSummary messageSummary = (MessageSummary) CacheUtil.readObject(activity,
                    "myMessage" + String.valueOf(UserSession.getCurrentIndex()));
            if (messageSummary == null) {
                messageSummary = new MessageSummary();
                List<SystemNotice> mList = new ArrayList<>();
                SystemNotice mCheckNotice = new SystemNotice(activity.getResources().getString(R.string.check_label), "",
                        "", "1", R.drawable.icon_check_remind);
                SystemNotice mSystemNotice = new SystemNotice(activity.getResources().getString(R.string.system_label),
                        "", "", "", R.drawable.icon_system);
                mList.add(mCheckNotice);
                mList.add(mSystemNotice);
                messageSummary.setList(mList);
            }
            // The summary is posted, not applied here; it comes back through the activity's
            // onEventMainThread to updateMessages.
            EventBus.getDefault().post(messageSummary);
        } else {
            remoteLoader.loadMessageSummary(UserSession.getGId());
        }
    }

    /**
     * 更新我的消息，刷新列表
     */
    @Override
    public void updateMessages(MessageSummary messageSummary) {
        // Saving before display lets the next offline load find this summary; a default built
        // offline is saved here too.
        CacheUtil.saveObject(activity, "myMessage" + String.valueOf(UserSession.getCurrentIndex()), messageSummary);
        //提交展示数据
        messageAdapter.setItems(messageSummary.getList());
    }

    @Override
    public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row whose title matches neither label does nothing. A row with empty content shows a
        // toast instead of opening a screen. For example, the offline defaults have content "", so
        // tapping either one shows the no-available text followed by its title. The tracking event
        // fires whether or not a screen opens.
        SystemNotice detail = (SystemNotice) messageAdapter.getItem(position);
        // 检查提醒
        if (detail.getTitle().equals(activity.getResources().getString(R.string.check_label))) {
            if (detail.getContent().length() > 0) {
                CheckActivity.start(activity, detail);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.no_available_now) + detail.getTitle(),
                        Toast.LENGTH_SHORT).show();
            }
            EventTracker.trackFxan(activity);

        } else if (detail.getTitle().equals(activity.getResources().getString(R.string.system_label))) {
            // 系统通知
            if (detail.getContent().length() > 0) {
                SystemNoticeActivity.start(activity);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.no_available_now) + detail.getTitle(),
                        Toast.LENGTH_SHORT).show();
            }
            EventTracker.trackXttz(activity);
        }
    }
}
