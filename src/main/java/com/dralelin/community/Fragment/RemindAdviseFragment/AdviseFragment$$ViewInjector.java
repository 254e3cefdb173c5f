/*
 * Binds AdviseFragment's two views. inject looks up the required views remind_list and tv_no_data
 * in the source, casts them to a pull-to-refresh list and a text view, and stores them on the
 * fragment. reset nulls both fields.
 */
package com.dralelin.community.Fragment.RemindAdviseFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

public class AdviseFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AdviseFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.remind_list, "field 'remind_list'");
    target.remind_list = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = (TextView) view;
  }

  public static void reset(AdviseFragment target) {
    target.remind_list = null;
    target.tv_no_data = null;
  }
}
