/*
 * Connects the feedback screen's layout to UserSayActivity's public view fields. inject looks up
 * each required id in source, casts the view to the field's widget type and stores it. The back
 * icon and submit button also get listeners that route clicks to the activity's onClick. reset
 * nulls all six fields so the views can be released.
 */
package com.dralelin.community.Activity.User.UserSayActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

/**
 * 用户反馈界面onclick事件代理类
 */

public class UserSayActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final UserSayActivity target, Object source) {
        View view;
        target.toolbar_title = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        // The view is kept in a local so it can be both stored and given a listener. The
        // description string names the field and method in the error raised when the id is
        // missing.
        view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
        target.toolbar_back = (ImageView) view;
        view.setOnClickListener(new ToolbarBackListener(target));
        target.toolbar_setting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
        view = finder.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onClick'");
        target.submit_btn = (Button) view;
        view.setOnClickListener(new SubmitClickListener(target));
        target.feedback_edit = (EditText) finder.findRequiredView(source, R.id.feedback_edit, "field 'feedback_edit'");
        target.mListView = (PullToRefreshListView) finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    }

    /**
     * Only the fields are cleared here; the listeners set on the back and submit views stay
     * attached and still reference target.
     */
    public static void reset(UserSayActivity target) {
        target.toolbar_title = null;
        target.toolbar_back = null;
        target.toolbar_setting = null;
        target.submit_btn = null;
        target.feedback_edit = null;
        target.mListView = null;
    }
}
