/*
 * Binds FamilyMessageActivity's message list, content edit box and toolbar setting image by layout
 * id. It also routes the submit button's clicks to the activity's onClick through
 * SubmitClickListener.
 */
package com.dralelin.community.Activity.FamilyMessageActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class FamilyMessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.FamilyMessageActivity.FamilyMessageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.family_message_list, "field 'mListView'");
    target.mListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.content_edit, "field 'mContentEdit'");
    target.mContentEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView) view;
    // The submit button only gets a listener and is not stored in a field, so reset has no
    // reference of it to clear.
    view = finder.findRequiredView(source, R.id.sumbit_btn, "method 'onClick'");
    view.setOnClickListener(
      new SubmitClickListener(target)
    );
  }

  /**
   * Clears the three stored view fields. The submit listener stays attached to its view.
   */
  public static void reset(com.dralelin.community.Activity.FamilyMessageActivity.FamilyMessageActivity target) {
    target.mListView = null;
    target.mContentEdit = null;
    target.mSetting = null;
  }
}
