/*
 * Fills UserProtocolActivity.toolbar_setting from R.id.toolbar_setting through findRequiredView,
 * which fails if that view is missing. reset sets the field back to null to drop the reference.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class UserProtocolActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UserProtocolActivity target, Object source) {
        target.toolbar_setting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    }

    public static void reset(UserProtocolActivity target) {
        target.toolbar_setting = null;
    }
}
