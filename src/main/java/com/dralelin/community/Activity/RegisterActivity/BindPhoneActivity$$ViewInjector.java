/*
 * Attaches the phone-binding screen's views to a BindPhoneActivity and wires the save, bind and
 * get-code views to listeners that forward to the activity's click method. Every lookup is
 * required, so inject fails with the given description if the layout lacks an id; reset nulls the
 * five stored fields.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class BindPhoneActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BindPhoneActivity target, Object source) {
        target.toolbar_back = (ImageView) finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back'");
        target.toolbar_title = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_save = (TextView) finder.findRequiredView(source, R.id.toolbar_save, "field 'toolbar_save' and method 'click'");
        target.toolbar_save.setOnClickListener(new BindPhoneSaveClick(target));
        target.edit_phone = (EditText) finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
        target.edit_code = (EditText) finder.findRequiredView(source, R.id.edit_code, "field 'edit_code'");
        // The bind and get-code views are only given listeners, not stored, so reset does not
        // touch them.
        finder.findRequiredView(source, R.id.btn_bind, "method 'click'").setOnClickListener(new BindPhoneBindClick(target));
        finder.findRequiredView(source, R.id.btn_getcode, "method 'click'").setOnClickListener(new BindPhoneGetCodeClick(target));
    }

    public static void reset(BindPhoneActivity target) {
        target.toolbar_back = null;
        target.toolbar_title = null;
        target.toolbar_save = null;
        target.edit_phone = null;
        target.edit_code = null;
    }
}
