/*
 * Binds the activity's list and message views by id and clears them again. inject must run before
 * either field is read, and the string passed to findRequiredView names the field in the error
 * raised when the view is absent.
 */
package com.dralelin.community.Activity.Doctor.AppointmentProcessActivity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

public class AppointmentProcessActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.Doctor.AppointmentProcessActivity.AppointmentProcessActivity target, Object source) {
        target.listView = (PullToRefreshListView) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.msg = (TextView) finder.findRequiredView(source, R.id.msg, "field 'msg'");
    }

    public static void reset(com.dralelin.community.Activity.Doctor.AppointmentProcessActivity.AppointmentProcessActivity target) {
        // Nulling both fields means the activity holds no views after reset.
        target.listView = null;
        target.msg = null;
    }
}
