/*
 * Fills a chat row holder's time, content and role text views from the row view by id, and nulls
 * them on reset. Both chat item layouts the adapter picks from must contain all three ids.
 */
package com.dralelin.community.Activity.FamilyMessageActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class FamilyMessageAdapter$ChatViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.FamilyMessageActivity.FamilyMessageAdapter.ChatViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mDate'");
    target.mDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.chat_content, "field 'mChatContent'");
    target.mChatContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.role, "field 'role'");
    target.role = (TextView) view;
  }

  /**
   * Clears the holder's references so it no longer keeps the row views.
   */
  public static void reset(com.dralelin.community.Activity.FamilyMessageActivity.FamilyMessageAdapter.ChatViewHolder target) {
    target.mDate = null;
    target.mChatContent = null;
    target.role = null;
  }
}
