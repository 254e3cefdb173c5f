/*
 * Binds the pull-to-refresh list, the progress bar and the toolbar button to
 * UserMedicalRecordActivity's fields. Only the button gets a click listener, and reset nulls all
 * three fields.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

public class UserMedicalRecordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserMedicalRecordActivity target, Object source) {
    View view;
    target.listView = (PullToRefreshListView) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.loading = (ProgressBar) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    // The same view is stored in the field and also given the listener.
    view = finder.findRequiredView(source, R.id.toolbar_save, "field 'toolbar_save' and method 'onClick'");
    target.toolbar_save = (TextView) view;
    view.setOnClickListener(new UserMedicalRecordSaveClickListener(target));
  }

  public static void reset(UserMedicalRecordActivity target) {
    target.listView = null;
    target.loading = null;
    target.toolbar_save = null;
  }
}
