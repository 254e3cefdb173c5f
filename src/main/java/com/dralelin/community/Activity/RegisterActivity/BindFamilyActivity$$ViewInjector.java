/*
 * Attaches the family-binding screen's views to a BindFamilyActivity and wires its clickable views
 * to listeners that all forward to the activity's click method. inject must run once the layout's
 * views exist, because every lookup is required and a missing id makes the Finder throw. reset
 * nulls only the five stored view fields.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class BindFamilyActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BindFamilyActivity target, Object source) {
        // The description string names what the view is bound to, and ButterKnife's Finder puts it
        // in the error it throws when the id is absent.
        target.toolbar_back = (ImageView) finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back'");
        target.toolbar_title = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_save = (TextView) finder.findRequiredView(source, R.id.toolbar_save, "field 'toolbar_save' and method 'click'");
        target.toolbar_save.setOnClickListener(new BindFamilySaveClick(target));
        target.edit_famileyid = (EditText) finder.findRequiredView(source, R.id.edit_famileyid, "field 'edit_famileyid'");
        target.edit_famileypwd = (EditText) finder.findRequiredView(source, R.id.edit_famileypwd, "field 'edit_famileypwd'");
        // The bind, login-test and scan views are not stored on the activity, only given
        // listeners, so reset has nothing of theirs to clear.
        finder.findRequiredView(source, R.id.btn_bind, "method 'click'").setOnClickListener(new BindFamilyBindClick(target));
        finder.findRequiredView(source, R.id.btn_logintest, "method 'click'").setOnClickListener(new BindFamilyLoginTestClick(target));
        finder.findRequiredView(source, R.id.btn_logincode, "method 'click'").setOnClickListener(new BindFamilyLoginCodeClick(target));
    }

    public static void reset(BindFamilyActivity target) {
        target.toolbar_back = null;
        target.toolbar_title = null;
        target.toolbar_save = null;
        target.edit_famileyid = null;
        target.edit_famileypwd = null;
    }
}
