/*
 * Binds MyDoctorActivity's view fields to layout views by id and wires its click handlers, and
 * reset clears those fields again. inject looks up each required view from the given source
 * through the ButterKnife finder and casts it to the field's type. family_doctor_view and
 * btn_attention get listeners that both route to the activity's onClick. A missing id makes
 * findRequiredView fail, with the quoted description naming the field or method.
 */
package com.dralelin.community.Activity.Doctor.MyDoctorActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

public class MyDoctorActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MyDoctorActivity target, Object source) {
        target.toolbar_setting = (ImageView) finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
        target.listview = (PullToRefreshListView) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.no_attention_view = (RelativeLayout) finder.findRequiredView(source, R.id.no_attention_view, "field 'no_attention_view'");
        // view is reused: first for family_doctor_view, which is stored and given a listener, then
        // for btn_attention, which only gets a listener.
        View view;
        view = finder.findRequiredView(source, R.id.family_doctor_view, "field 'family_doctor_view' and method 'onClick'");
        target.family_doctor_view = view;
        view.setOnClickListener(new FamilyDoctorClickListener(target));
        target.user_header = (ImageView) finder.findRequiredView(source, R.id.user_header, "field 'user_header'");
        target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.satisfaction = (TextView) finder.findRequiredView(source, R.id.satisfaction, "field 'satisfaction'");
        target.hospital_department = (TextView) finder.findRequiredView(source, R.id.hospital_department, "field 'hospital_department'");
        target.goodat = (TextView) finder.findRequiredView(source, R.id.goodat, "field 'goodat'");
        view = finder.findRequiredView(source, R.id.btn_attention, "method 'onClick'");
        view.setOnClickListener(new AttentionClickListener(target));
    }

    public static void reset(MyDoctorActivity target) {
        // Only fields are nulled; listeners already set on the views stay attached, and
        // btn_attention has no field to clear.
        target.toolbar_setting = null;
        target.listview = null;
        target.no_attention_view = null;
        target.family_doctor_view = null;
        target.user_header = null;
        target.name = null;
        target.title = null;
        target.satisfaction = null;
        target.hospital_department = null;
        target.goodat = null;
    }
}
