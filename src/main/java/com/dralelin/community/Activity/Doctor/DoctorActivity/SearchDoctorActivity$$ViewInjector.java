/*
 * Binds SearchDoctorActivity's edit_text, listview and msg fields to their views in source, each
 * required. It also attaches a SearchDoctorClickListener built with the activity to btn_clear.
 * reset sets the three fields back to null but leaves the listener on the button.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

public class SearchDoctorActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SearchDoctorActivity target, Object source) {
        View view;
        target.edit_text = (EditText) finder.findRequiredView(source, R.id.edit_text, "field 'edit_text'");
        target.listview = (PullToRefreshListView) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.msg = (TextView) finder.findRequiredView(source, R.id.msg, "field 'msg'");
        view = finder.findRequiredView(source, R.id.btn_clear, "method 'click'");
        view.setOnClickListener(new SearchDoctorClickListener(target));
    }

    public static void reset(SearchDoctorActivity target) {
        target.edit_text = null;
        target.listview = null;
        target.msg = null;
    }
}
