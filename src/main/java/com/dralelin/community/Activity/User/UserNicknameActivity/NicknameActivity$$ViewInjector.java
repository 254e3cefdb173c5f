/*
 * Binds the nickname screen's views into NicknameActivity's public fields and removes those
 * bindings again. The back, save and clear views each get a field and their own click listener.
 * Title and edit field get a field only.
 */
package com.dralelin.community.Activity.User.UserNicknameActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class NicknameActivity$$ViewInjector {
    /**
     * Each lookup goes through findRequiredView, so a missing id stops binding instead of leaving
     * a null field.
     */
    public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.User.UserNicknameActivity.NicknameActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
        target.toolbar_back = (TextView) view;
        view.setOnClickListener(
                new BackClickListener(target)
        );
        view = finder.findRequiredView(source, R.id.toolbar_save, "field 'toolbar_save' and method 'onClick'");
        target.toolbar_save = (TextView) view;
        view.setOnClickListener(
                new SaveClickListener(target)
        );
        target.toolbar_title = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.nickname_edit = (EditText) finder.findRequiredView(source, R.id.nickname_edit, "field 'nickname_edit'");
        view = finder.findRequiredView(source, R.id.nickname_clear, "field 'nickname_clear' and method 'onClick'");
        target.nickname_clear = (ImageView) view;
        view.setOnClickListener(
                new ClearClickListener(target)
        );
    }

    /**
     * Nulls exactly the five fields that inject assigns.
     */
    public static void reset(com.dralelin.community.Activity.User.UserNicknameActivity.NicknameActivity target) {
        target.toolbar_back = null;
        target.toolbar_save = null;
        target.toolbar_title = null;
        target.nickname_edit = null;
        target.nickname_clear = null;
    }
}
