/*
 * Attaches the registration screen's views to a RegisterActivity and gives its four clickable
 * views listeners that all forward to the activity's click method. Each lookup is required, so a
 * missing id makes inject throw with the quoted description. reset nulls the six stored fields but
 * leaves listeners on the views.
 */
package com.dralelin.community.Activity.RegisterActivity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class RegisterActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RegisterActivity target, Object source) {
        target.edit_phone = (EditText) finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
        target.edit_code = (EditText) finder.findRequiredView(source, R.id.edit_code, "field 'edit_code'");
        target.edit_password = (EditText) finder.findRequiredView(source, R.id.edit_password, "field 'edit_password'");
        target.check_user = (CheckBox) finder.findRequiredView(source, R.id.check_user, "field 'check_user'");
        // The get-code and register buttons are stored as well as wired, since other code reads
        // them; RegisterCheckChangeListener toggles btn_register.
        target.btn_getcode = (Button) finder.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'click'");
        target.btn_getcode.setOnClickListener(new RegisterGetCodeClick(target));
        target.btn_register = (Button) finder.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'click'");
        target.btn_register.setOnClickListener(new RegisterSubmitClick(target));
        // The protocol and login views only get listeners and are never stored, so reset skips
        // them.
        finder.findRequiredView(source, R.id.protocol_user, "method 'click'").setOnClickListener(new RegisterProtocolClick(target));
        finder.findRequiredView(source, R.id.btn_login, "method 'click'").setOnClickListener(new RegisterLoginClick(target));
    }

    public static void reset(RegisterActivity target) {
        target.edit_phone = null;
        target.edit_code = null;
        target.edit_password = null;
        target.check_user = null;
        target.btn_getcode = null;
        target.btn_register = null;
    }
}
