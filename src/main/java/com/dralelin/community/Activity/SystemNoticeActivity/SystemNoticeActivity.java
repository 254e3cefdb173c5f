/*
 * Pages through the session user's system notices and appends each page to a list. onCreate sets
 * up the list, adapter and request sender, registers on the EventBus and asks for page 1; the
 * reply comes back as a MessagePage event on the main thread. When scrolling stops with the last
 * row visible, the next page is requested. The loading and hasMore flags keep this to one request
 * at a time and stop it after the last page.
 */
package com.dralelin.community.Activity.SystemNoticeActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.model.MessageItem;
import com.dralelin.community.model.MessagePage;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.DateUtil;

import de.greenrobot.event.EventBus;

/**
 * 系统通知：分页列表，滑到底部加载下一页
 */
public class SystemNoticeActivity extends BaseActivityStart implements AbsListView.OnScrollListener {
    ListView mListView;
    private NoticeAdapter adapter;
    private RequestSender remoteLoader;
    /**
     * 1-based index of the most recent request. It is raised before a scroll load and lowered
     * again when that load fails.
     */
    private int pageNo = 1;
    /**
     * Set from each successful page and false at start, so no scroll load can fire before page 1
     * answers.
     */
    private boolean hasMore;
    /**
     * True from loadPage until a MessagePage arrives, which blocks overlapping page requests.
     */
    private boolean loading;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemNoticeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.system_notice_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText.setText(R.string.system_label);
        findViewById(R.id.toolbar_setting).setVisibility(View.GONE);
        mListView = (ListView) findViewById(R.id.system_notice_listview);
        adapter = new NoticeAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setOnScrollListener(this);
        remoteLoader = new RequestSender(this);
        // Registered before loadPage, so the reply to page 1 finds this subscriber.
        EventBus.getDefault().register(this);
        loadPage();
    }

    private void loadPage() {
        loading = true;
        remoteLoader.loadSystemNotices(UserSession.getGId(), pageNo);
    }

    public void onEventMainThread(MessagePage page) {
        loading = false;
        if (page.getSuccess()) {
            // Only the exact string "1" means another page exists. Any other value, including
            // null, ends paging.
            hasMore = "1".equals(page.getHasNextPage());
            adapter.addItems(page.getMsgList());
        } else {
            // Rolls pageNo back so the next bottom scroll retries the failed page; page 1 is never
            // lowered to 0. Example: loading page 3 fails, pageNo returns to 2, hasMore keeps its
            // old value, and the next scroll asks for 3 again.
            if (pageNo > 1) {
                pageNo--;
            }
            Toast.makeText(this, page.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Requires an idle scroll with the very last row visible. With 20 rows loaded, getCount is
        // 20 and the last visible position must be 19.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
                && hasMore && !loading) {
            pageNo++;
            loadPage();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    static class NoticeAdapter extends BaseListAdapter {

        NoticeAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewHolder viewHolder) {
            MessageItem item = (MessageItem) getItem(position);
            TextView tv_title = (TextView) viewHolder.findView(R.id.tv_message_title);
            TextView tv_time = (TextView) viewHolder.findView(R.id.tv_message_time);
            TextView tv_result = (TextView) viewHolder.findView(R.id.tv_message_result);
            tv_title.setText(item.getTitle());
            // Blank times show as empty text instead of being handed to the date parser.
            if (TextUtils.isEmpty(item.getTime())) {
                tv_time.setText("");
            } else {
                tv_time.setText(DateUtil.formatDisplayTime(DateUtil.parseDate(item.getTime())));
            }
            tv_result.setText(item.getContent());
            return convertView;
        }

        @Override
        public int getLayoutId() {
            return R.layout.system_notice_item_layout;
        }
    }
}
