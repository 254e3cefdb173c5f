/*
 * Binds DepartmentListActivity's listview and msg fields from source, each required. It also
 * attaches a DepartmentClickListener built with the activity to btn_search. reset clears only the
 * two fields; the button listener stays attached.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class DepartmentListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DepartmentListActivity target, Object source) {
        View view;
        target.listview = (ListView) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.msg = (TextView) finder.findRequiredView(source, R.id.msg, "field 'msg'");
        view = finder.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        view.setOnClickListener(new DepartmentClickListener(target));
    }

    public static void reset(DepartmentListActivity target) {
        target.listview = null;
        target.msg = null;
    }
}
