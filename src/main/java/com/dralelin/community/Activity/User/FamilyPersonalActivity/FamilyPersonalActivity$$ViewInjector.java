/*
 * Binds the views of a FamilyPersonalActivity's layout to its fields with ButterKnife and unbinds
 * them again. inject looks up each view id in source, casts it to the field's type and stores it
 * on target. It also attaches a click listener to the head image layout. reset nulls every field
 * that inject set, so inject must run before the fields are used.
 */
package com.dralelin.community.Activity.User.FamilyPersonalActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.community.View.CircleImageView;

public class FamilyPersonalActivity$$ViewInjector {
    /**
     * findRequiredView fails if the id is not in source, and the text names the field in that
     * error; a view whose class doesn't match its cast throws ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final FamilyPersonalActivity target, Object source) {
        target.mSetting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
        View view;
        // The lookup result is kept in a local so one lookup serves both the field and the click
        // listener.
        view = finder.findRequiredView(source, R.id.head_image_layout, "field 'head_image_layout' and method 'onClick'");
        target.head_image_layout = (RelativeLayout) view;
        // Clicks on the head image layout reach target.onClick through HeadImageClickListener.
        view.setOnClickListener(new HeadImageClickListener(target));
        target.family_body_layout = (LinearLayout) finder.findRequiredView(source, R.id.family_body_layout, "field 'family_body_layout'");
        target.head_image = (CircleImageView) finder.findRequiredView(source, R.id.head_image, "field 'head_image'");
        target.sex = (TextView) finder.findRequiredView(source, R.id.sex, "field 'sex'");
        target.age = (TextView) finder.findRequiredView(source, R.id.age, "field 'age'");
        target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
        target.address = (TextView) finder.findRequiredView(source, R.id.address, "field 'address'");
        target.phone = (TextView) finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.idCard = (TextView) finder.findRequiredView(source, R.id.idCard, "field 'idCard'");
        target.healthCard = (TextView) finder.findRequiredView(source, R.id.healthCard, "field 'healthCard'");
        target.userPatientType = (TextView) finder.findRequiredView(source, R.id.userPatientType, "field 'userPatientType'");
        target.illnessHistoryType = (TextView) finder.findRequiredView(source, R.id.illnessHistoryType, "field 'illnessHistoryType'");
    }

    /**
     * Only field references are cleared; the listener set by inject stays on the view.
     */
    public static void reset(FamilyPersonalActivity target) {
        target.mSetting = null;
        target.head_image_layout = null;
        target.family_body_layout = null;
        target.head_image = null;
        target.sex = null;
        target.age = null;
        target.name = null;
        target.address = null;
        target.phone = null;
        target.idCard = null;
        target.healthCard = null;
        target.userPatientType = null;
        target.illnessHistoryType = null;
    }
}
