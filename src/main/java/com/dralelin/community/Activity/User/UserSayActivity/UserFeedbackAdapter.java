/*
 * Shows feedback comments as chat rows. Each Comment's reply string picks one of two layouts, and
 * a view holder fills a single text view with the comment content.
 */
package com.dralelin.community.Activity.User.UserSayActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.cancertool.Base.BaseViewHolder;
import com.dralelin.community.R;
import com.dralelin.community.model.Comment;

public class UserFeedbackAdapter extends BaseListAdapter {
    private Context context;

    public UserFeedbackAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }


    @Override
    public int getItemViewType(int position) {
        Comment comment = (Comment) getItem(position);
        // The reply text is parsed as the view type: "0" gives the right-hand layout and "1" the
        // left-hand one. Text that is not a number throws NumberFormatException.
        return Integer.parseInt(comment.getReply());
    }

    @Override
    public int getLayoutId(int type) {
        // Stays 0 for any type other than 0 or 1.
        int layoutId = 0;
        switch (type) {
            case 0:
                layoutId = R.layout.say_right_chat_item_layout;
                break;
            case 1:
                layoutId = R.layout.say_left_chat_item_layout;
                break;
        }
        return layoutId;
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        return new ChatViewHolder(view);
    }


    class ChatViewHolder extends BaseViewHolder {

        @InjectView(R.id.chat_content)
        TextView mChatContent;

        public ChatViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(int position) {
            // Looks up the item by position through the enclosing adapter, so the row always shows
            // the adapter's current item list.
            Comment comment = (Comment) UserFeedbackAdapter.this.getItem(position);
            mChatContent.setText(comment.getContent());
        }

    }

    @Override
    public int getCount() {
        return super.getCount();
    }
}
