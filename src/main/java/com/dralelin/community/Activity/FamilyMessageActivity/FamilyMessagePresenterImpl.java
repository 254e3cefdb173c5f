/*
 * Drives the family chat list: it requests pages through RequestSender and applies the results,
 * which arrive later as separate calls from the host activity. cursorId and cursorTime hold the
 * paging position from the last successful page. Both the first load and each older-page load send
 * them, and onRefresh clears them when the token changes. loadingOlder marks a request started by
 * scrolling to the top, so its page is put before the current items instead of after them. Sent
 * and received messages are added at the bottom, and the list scrolls to them.
 */
package com.dralelin.community.Activity.FamilyMessageActivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import com.dralelin.community.Fragment.UserFragment.UserPresenterImpl;
import com.dralelin.community.R;
import com.dralelin.community.model.ChatMessage;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.AccountHolder;
import com.dralelin.community.response.ListPageResponse;
import com.dralelin.community.response.MessageResponse;
import com.dralelin.community.response.TokenResponse;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.AppConfig;

import java.util.Collections;
import java.util.List;

public class FamilyMessagePresenterImpl implements FamilyMessagePresenter, AbsListView.OnScrollListener {
    private FamilyMessageActivity activity;
    private RequestSender api;
    private String cursorId = "";
    private String cursorTime = "";

    private FamilyMessageAdapter adapter;
    public boolean autoScroll = true;
    private String cid;
    private boolean loadingOlder;

    public FamilyMessagePresenterImpl(FamilyMessageHost host) {
        activity = host.getActivity();
        api = new RequestSender(activity);
        adapter = new FamilyMessageAdapter(activity);
        activity.mListView.setAdapter(adapter);
        activity.mListView.setOnScrollListener(this);
     }

    @Override
    public void onRefresh(TokenResponse response) {
        // On the first call cid is null, so this block is skipped and the cursors stay empty.
        // Later, a token equal to cid is ignored, and any other token restarts paging from empty
        // cursors.
        if (!TextUtils.isEmpty(cid)) {
            if (cid.equals(response.getToken())) {
                return;
            }
            cursorTime = "";
            cursorId = "";
        }
        cid = String.valueOf(UserSession.getGId());
        System.out.println("-----cid"+AppConfig.getClientId(activity));
        api.pullMessages(cid,cursorId, cursorTime);
    }

    @Override
    public void onMessagesLoaded(ListPageResponse response) {
        // The flag is read and cleared before the success check, so a failed page does not block
        // the next scroll-triggered load.
        boolean older = loadingOlder;
        loadingOlder = false;
        if (response.getSuccess()) {
            cursorId = response.getId();
            cursorTime = response.getTime();
            List<ChatMessage> list = response.getList();
            // the server returns newest first; the list shows oldest at the top
            Collections.reverse(list);
            if (older) {
                adapter.addOlderItems(list);
                // Keeps the former top row in view: with 20 older messages prepended, that row is
                // now at position 20.
                activity.mListView.setSelection(list.size());
            } else {
                adapter.addItems(list);
                activity.mListView.setSelection(adapter.getCount() - 1);
            }
            UserPresenterImpl.needRefresh = true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sumbit_btn:
                sendMessage();
                break;
        }
    }

    private void sendMessage() {
        String content = activity.mContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, R.string.content_null_forbid, Toast.LENGTH_SHORT).show();
        } else {
            // The result comes back as a MessageResponse through onMessageSent. The input is
            // cleared there only on success, so the text of a failed send stays for another try.
            api.sendMessage(cid, content);
        }
    }

    @Override
    public void onMessageSent(MessageResponse response) {
        if (response.getSuccess()) {
            adapter.addMessage(response.getMessage());
            activity.mListView.setSelection(adapter.getCount() - 1);
            activity.mContentEdit.setText("");
        }
    }

    @Override
    public void onMessageReceived(AccountHolder response) {
        // Unlike onMessageSent, no success flag is checked before adding the message.
        adapter.addMessage(response.getMessage());
        activity.mListView.setSelection(adapter.getCount() - 1);
     }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // scrolled to the top: the page older than the cursor
        if (scrollState == SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0 && adapter.getCount() > 0 && !loadingOlder) {
            // Set before the request, so later idle events at the top send nothing until
            // onMessagesLoaded clears it. An empty list never triggers a load here.
            loadingOlder = true;
            api.pullMessages(cid, cursorId, cursorTime);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
