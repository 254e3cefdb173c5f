/*
 * Binds UserFamilyActivity's views. Each id is looked up in source, cast, and stored in the
 * matching public field. The release button and the list also get listeners built around the
 * activity, and reset clears the four fields again.
 */
package com.dralelin.community.Activity.User.UserFamilyActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class UserFamilyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserFamilyActivity target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is missing from source, so the layout
    // must contain every id used here.
    view = finder.findRequiredView(source, R.id.release_bound_btn, "field 'release_bound_btn' and method 'onClick'");
    target.release_bound_btn = (Button) view;
    view.setOnClickListener(new FamilyClickListener(target));
    target.user_id = (TextView) finder.findRequiredView(source, R.id.user_id, "field 'user_id'");
    target.toolbar_setting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    view = finder.findRequiredView(source, R.id.family_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(new FamilyItemClickListener(target));
  }

  /**
   * Only the fields are nulled; the two listeners stay attached to their views.
   */
  public static void reset(UserFamilyActivity target) {
    target.release_bound_btn = null;
    target.user_id = null;
    target.toolbar_setting = null;
    target.mListView = null;
  }
}
