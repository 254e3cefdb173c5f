/*
 * Binds MessageActivity's list view and toolbar settings icon from the given source, and clears
 * both fields again. inject must run before either field is used, and reset sets both back to
 * null.
 */
package com.dralelin.community.Activity.MessageActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class MessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MessageActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the source lacks this id; the
    // result is then cast to ListView.
    view = finder.findRequiredView(source, R.id.message_listview, "field 'mListView'");
    target.mListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView) view;
  }

  public static void reset(MessageActivity target) {
    target.mListView = null;
    target.mSetting = null;
  }
}
