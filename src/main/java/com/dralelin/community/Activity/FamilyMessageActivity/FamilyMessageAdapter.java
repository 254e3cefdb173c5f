/*
 * Shows a chat history as a list with one row per ChatMessage, placed left or right by the value
 * of getSelf. New messages are added at the end and older pages at the front, and each change
 * redraws the list. Holders read their message back from the adapter by position.
 */
package com.dralelin.community.Activity.FamilyMessageActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.cancertool.Base.BaseViewHolder;
import com.dralelin.community.R;
import com.dralelin.community.model.ChatMessage;
import com.dralelin.community.util.DateUtil;

import java.util.List;

public class FamilyMessageAdapter extends BaseListAdapter {
    private Context context;

    public void addMessage(ChatMessage message) {
        items.add(message);
        notifyDataSetChanged();
    }
    /**
     * Prepends the page so older messages come before the current ones in their given order. Every
     * existing row's position shifts up by the page size.
     */
    public void addOlderItems(List list) {
        items.addAll(0, list);
        notifyDataSetChanged();
    }
    public FamilyMessageAdapter(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    public int getViewTypeCount() {
        return 2;
    }
    @Override
    public int getItemViewType(int position) {
        // getSelf has to return 0 or 1 to match getViewTypeCount and the two layouts in
        // getLayoutId.
        return ((ChatMessage) getItem(position)).getSelf();

}

    @Override
    public int getLayoutId(int viewType) {
        // Any view type other than 0 or 1 leaves layout at 0.
        int layout = 0;
        switch (viewType) {
            case 0:
                layout = R.layout.left_chat_item_layout;
                break;
            case 1:
                layout = R.layout.right_chat_item_layout;
                break;
        }
        return layout;

    }
    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        return new ChatViewHolder(view);
    }

    class ChatViewHolder extends BaseViewHolder {
        @InjectView(R.id.role) TextView role;
        @InjectView(R.id.tv_time) TextView mDate;
        @InjectView(R.id.chat_content) TextView mChatContent;

        public ChatViewHolder(View v) {
            super(v);
        }

        @Override
        public void bind(int position) {
            ChatMessage message = (ChatMessage) FamilyMessageAdapter.this.getItem(position);
            mChatContent.setText(message.getContent());
            role.setVisibility(View.GONE);
             // The time is formatted for every row, even rows that hide it. Visibility depends on
             // list position, so rows 0, 3 and 6 show it, and prepending older items changes which
             // messages do.
             String time = DateUtil.formatTime(message.getTime());
            mDate.setText(time);
            // the time label is shown on every third message only
            if (position % 3 == 0) {
                mDate.setVisibility(View.VISIBLE);
            } else {
                mDate.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public int getCount() {
        return super.getCount();
    }
}
