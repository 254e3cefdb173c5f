/*
 * Binds LoginActivity's views: inject looks up the two edit fields and wires three buttons to
 * listeners that all pass the view to click, and reset clears the two field references.
 */
package com.dralelin.community.Activity.LoginActivity;

import android.widget.EditText;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class LoginActivity$$ViewInjector
{
    public static void inject (final ButterKnife.Finder finder, final LoginActivity target, Object source)
    {
        target.mFamilyId = ((EditText) finder.findRequiredView(source, R.id.family_edit, "field 'mFamilyId'"));
        target.mPwdEdit = ((EditText) finder.findRequiredView(source, R.id.pwd_edit, "field 'mPwdEdit'"));
        // findRequiredView fails when an id is missing from the layout; the description string
        // names the field or method the lookup was for.
        finder.findRequiredView(source, R.id.login, "method 'click'").setOnClickListener(
            new LoginClickListener(target));
        finder.findRequiredView(source, R.id.btn_login_test, "method 'click'")
                .setOnClickListener(new ForgetPasswordClickListener(target));
        finder.findRequiredView(source, R.id.btn_register, "method 'click'").setOnClickListener(
            new RegisterClickListener(target));
    }

    public static void reset (LoginActivity target)
    {
        target.mFamilyId = null;
        target.mPwdEdit = null;
    }
}
