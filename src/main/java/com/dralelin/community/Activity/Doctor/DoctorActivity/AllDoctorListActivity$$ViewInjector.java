/*
 * Binds AllDoctorListActivity's listview and msg fields to the views with those ids in source,
 * through findRequiredView, which fails if either view is missing. reset sets both fields back to
 * null.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

public class AllDoctorListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AllDoctorListActivity target, Object source) {
        target.listview = (PullToRefreshListView) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.msg = (TextView) finder.findRequiredView(source, R.id.msg, "field 'msg'");
    }

    public static void reset(AllDoctorListActivity target) {
        target.listview = null;
        target.msg = null;
    }
}
