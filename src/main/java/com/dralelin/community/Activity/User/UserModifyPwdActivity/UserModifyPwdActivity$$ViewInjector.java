/*
 * Binds the password-change screen's views into the activity's public fields and removes those
 * bindings again. inject looks up each view by id in the given source through the ButterKnife
 * finder, casts it to the field's widget type and stores it. It then attaches click listeners to
 * the back button and the submit button. reset nulls the same eight fields.
 */
package com.dralelin.community.Activity.User.UserModifyPwdActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class UserModifyPwdActivity$$ViewInjector {
    /**
     * findRequiredView fails with the given description text when the id is absent, so every field
     * set here is non-null once this returns.
     */
    public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.User.UserModifyPwdActivity.UserModifyPwdActivity target, Object source) {
        target.toolbar_title = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_setting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
        // One local is reused for each view that needs both a field and a listener, so the
        // listener goes on the same instance stored in the field.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
        target.toolbar_back = (ImageView) view;
        view.setOnClickListener(
                new BackClickListener(target)
        );
        target.family_id = (TextView) finder.findRequiredView(source, R.id.family_id, "field 'family_id'");
        target.old_password = (EditText) finder.findRequiredView(source, R.id.old_password, "field 'old_password'");
        target.new_password = (EditText) finder.findRequiredView(source, R.id.new_password, "field 'new_password'");
        target.old_password_hint = (TextView) finder.findRequiredView(source, R.id.old_password_hint, "field 'old_password_hint'");
        view = finder.findRequiredView(source, R.id.modify_pwd_enter, "field 'modify_pwd_enter' and method 'onClick'");
        target.modify_pwd_enter = (Button) view;
        view.setOnClickListener(
                new SubmitClickListener(target)
        );
    }

    /**
     * Clears every field that inject sets, so the activity holds no view references after it runs.
     */
    public static void reset(com.dralelin.community.Activity.User.UserModifyPwdActivity.UserModifyPwdActivity target) {
        target.toolbar_title = null;
        target.toolbar_setting = null;
        target.toolbar_back = null;
        target.family_id = null;
        target.old_password = null;
        target.new_password = null;
        target.old_password_hint = null;
        target.modify_pwd_enter = null;
    }
}
