/*
 * Runs the feedback chat screen: it loads history pages through RequestSender, submits typed
 * feedback, and merges results into one message list shown by the adapter. Results arrive through
 * the two onEventMainThread overloads, one for a submit and one for a history page. Pulling down
 * on the list requests the next older page. ThanksMessageTask reads the activity, adapter and
 * message list from this presenter.
 */
package com.dralelin.community.Activity.User.UserSayActivity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.model.Comment;
import com.dralelin.community.model.CommentListResult;
import com.dralelin.community.model.CommentResult;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class UserSayPresenter implements SayPresenter, PullToRefreshBase.OnRefreshListener {
    private static final String LOG_TAG = UserSayPresenter.class.getCanonicalName();
    UserSayActivity activity;
    private RequestSender requestManager;
    UserFeedbackAdapter adapter;

    /**
     * Start offset sent with each load. It grows by the number of loaded messages whose reply is
     * not 1, and by one for each successful submit.
     */
    private int pageIndex = 0;
    private final int PAGE_SIZE = 20;
    /**
     * Set by a pull-down so that the next merged page keeps the current scroll position; cleared
     * once that page is merged.
     */
    private boolean pullRefreshing = false;

    /**
     * Loaded pages are reversed and inserted at the front, while submitted and thanks messages are
     * appended at the end.
     */
    List messages = new LinkedList<>();
    /**
     * Ensures a page made up of only a single reply-1 message is inserted at most once.
     */
    private boolean historyLoaded = false;


    public UserSayPresenter(HostActivityProvider hostActivityProvider) {
        activity = hostActivityProvider.getActivity();
        requestManager = new RequestSender(activity);
        adapter = new UserFeedbackAdapter(activity);
        activity.mListView.setAdapter(adapter);
        // Requests the first page with pageIndex 0; the result comes back through
        // onEventMainThread(CommentListResult).
        requestMessages();
        activity.mListView.setOnRefreshListener(this);
        activity.mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        activity.mListView.setState(CommonFooterView.State.HIDE);
        messages.clear();
    }

    /**
     * 加载消息
     */
    private void requestMessages() {
        LogUtil.debug(LOG_TAG, "start:" + pageIndex);
        requestManager.loadFeedback(pageIndex + "", "" + PAGE_SIZE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                String content = activity.feedback_edit.getText().toString();
                // Empty input only shows a toast; nothing is sent and the box is left as is.
                if (content.length() < 1) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.null_message), Toast.LENGTH_SHORT).show();
                } else {
                    requestManager.submitFeedback(content);
                    activity.feedback_edit.setText("");//清空文本框
                }
                break;

            case R.id.toolbar_back://返回
                activity.onBackPressed();
                break;
        }
    }


    /**
     * 用户反馈信息处理
     */
    @Override
    public void onEventMainThread(final CommentResult event) {
        if (event.isSuccess()) {
            if ("0".equals(event.getErrorCode())) {
                Comment comment = event.getData();
                messages.add(comment);
                adapter.setItems(messages);
                adapter.notifyDataSetChanged();
                activity.mListView.getRefreshableView().setSelection(adapter.getCount() - 1);

                // The sent message counts toward the offset, like any message whose reply is not
                // 1.
                pageIndex++;
                // Queues the thanks message 500 ms later on the Handler created with this
                // presenter.
                handler.postDelayed(thanksMessageTask, 500);
            } else {
                ToastUtil.show("发送失败");
            }
        } else {
            // A failed request is reported as a network problem when no network is available, and
            // otherwise as a busy server.
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, R.string.server_busy, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 获取聊天记录history
     */
    @Override
    public void onEventMainThread(CommentListResult event) {
        // Stops the refresh indicator on every result, whether it succeeded or failed.
        activity.mListView.onRefreshComplete();
        if (event.isSuccess()) {
            if ("0".equals(event.getErrorCode())) {

                List list = event.getList();
                int size = list.size();
                // A page holding exactly one reply-1 message is added only the first time and
                // leaves pageIndex unchanged. A reply that is not a number throws here.
                if (size == 1 && Integer.parseInt(((Comment) list.get(0)).getReply()) == 1) {
                    if (!historyLoaded) {
                        historyLoaded = true;
                        // Reverses the page before inserting it at index 0, so its last element
                        // ends up first in messages.
                        Collections.reverse(list);
                        messages.addAll(0, list);
                        adapter.setItems(messages);
                        adapter.notifyDataSetChanged();

                        // After a normal load, jump to the newest row; after a pull-down, keep the
                        // position and reset the flag.
                        if (pullRefreshing == false) {
                            activity.mListView.getRefreshableView().setSelection(adapter.getCount() - 1);
                        } else {
                            pullRefreshing = false;
                        }
                    } else {
                        LogUtil.debug(LOG_TAG, "不重复添加提示....");
                    }

                } else {
                    int thxCount = 0;
                    for (int i = 0; i < size; i++) {
                        if (Integer.parseInt(((Comment) list.get(i)).getReply()) == 1) {
                            thxCount++;
                        }
                    }
                    // Only messages whose reply is not 1 move the offset; for example, 20 items
                    // with 3 replies of 1 add 17.
                    pageIndex += size - thxCount;

                    Collections.reverse(list);
                    messages.addAll(0, list);
                    adapter.setItems(messages);
                    adapter.notifyDataSetChanged();

                    if (pullRefreshing == false) {
                        activity.mListView.getRefreshableView().setSelection(adapter.getCount() - 1);
                    } else {
                        pullRefreshing = false;
                    }
                }
            } else {
                ToastUtil.show("获取失败");
            }
        } else {
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, R.string.server_busy, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        LogUtil.debug(LOG_TAG, "start:" + pageIndex);
        // Marks the next result as coming from a pull-down so it does not scroll to the bottom.
        pullRefreshing = true;
        requestMessages();
    }

    /**
     * Parses epoch milliseconds from a decimal string and formats them as yyyy-MM-dd HH:mm:ss in
     * the default time zone. Text that is not a number throws NumberFormatException.
     */
    String formatTime(String millis) {
        Long timestamp = Long.parseLong(millis);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timestamp);
        return format.format(date);
    }

    private Handler handler = new Handler();
    /**
     * Created once, so the same task instance is posted again after each successful submit.
     */
    Runnable thanksMessageTask = new ThanksMessageTask(this);
}
