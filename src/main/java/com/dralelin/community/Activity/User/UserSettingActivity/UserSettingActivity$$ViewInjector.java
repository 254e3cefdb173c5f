/*
 * Binds the settings screen's views to UserSettingActivity fields and attaches their listeners,
 * following the ButterKnife injector pattern. inject finds each view by resource id in source,
 * casts it to the field's widget type and sets a listener that calls back into target. reset sets
 * those fields back to null. Each findRequiredView call is given a description naming the field or
 * method that needs the view, which is reported if the view is missing.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class UserSettingActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UserSettingActivity target, Object source) {
        View view;
        target.toolbar_setting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
        // This view is both a field and a listener host, so it is looked up once and reused for
        // the cast and the listener.
        view = finder.findRequiredView(source, R.id.switch_dialog, "field 'switch_dialog' and method 'onCheckedChanged'");
        target.switch_dialog = (CheckBox) view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new SwitchDialogListener(target));
        view = finder.findRequiredView(source, R.id.switch_push, "field 'switch_push' and method 'onCheckedChanged'");
        target.switch_push = (CheckBox) view;
        ((CompoundButton) view).setOnCheckedChangeListener(new SwitchPushListener(target));
        target.user_setting_body_all = (LinearLayout) finder.findRequiredView(source, R.id.user_setting_body_all, "field 'user_setting_body_all'");
        target.version = (TextView) finder.findRequiredView(source, R.id.version, "field 'version'");
        view = finder.findRequiredView(source, R.id.exit_app_btn, "field 'exit_app_btn' and method 'onClick'");
        target.exit_app_btn = (Button) view;
        view.setOnClickListener(new ExitAppClickListener(target));
        // These rows are only clickable and have no field, so their views are not kept and reset
        // has nothing to clear for them.
        finder.findRequiredView(source, R.id.version_layout, "method 'onClick'").setOnClickListener(new VersionClickListener(target));
        finder.findRequiredView(source, R.id.give_score_layout, "method 'onClick'").setOnClickListener(new GiveScoreClickListener(target));

        finder.findRequiredView(source, R.id.say_something_layout, "method 'onClick'").setOnClickListener(new SaySomethingClickListener(target));
        finder.findRequiredView(source, R.id.about_xite_layout, "method 'onClick'").setOnClickListener(new AboutClickListener(target));
        finder.findRequiredView(source, R.id.modify_password_layout, "method 'onClick'").setOnClickListener(new ModifyPasswordClickListener(target));
    }

    /**
     * Clears only the six fields that inject assigned; the listeners set on the views stay
     * attached.
     */
    public static void reset(UserSettingActivity target) {
        target.toolbar_setting = null;
        target.switch_dialog = null;
        target.switch_push = null;
        target.user_setting_body_all = null;
        target.version = null;
        target.exit_app_btn = null;
    }
}
