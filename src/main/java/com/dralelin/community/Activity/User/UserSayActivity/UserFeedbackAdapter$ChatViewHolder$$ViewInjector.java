/*
 * Binds and unbinds the chat text view of a feedback list row holder. inject looks up chat_content
 * in source and stores it, and reset clears that reference.
 */
package com.dralelin.community.Activity.User.UserSayActivity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

/**
 * 用户反馈界面适配器viewhorder
 */
public class UserFeedbackAdapter$ChatViewHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final UserFeedbackAdapter.ChatViewHolder target, Object source) {
        // If the row layout lacks this id, findRequiredView fails, and its message uses the quoted
        // field name.
        target.mChatContent = (TextView) finder.findRequiredView(source, R.id.chat_content, "field 'mChatContent'");
    }

    public static void reset(UserFeedbackAdapter.ChatViewHolder target) {
        target.mChatContent = null;
    }
}
