/*
 * Binds the doctor detail screen's views into DoctorDetailActivity fields and wires its clickable
 * views. inject looks up each id through the ButterKnife Finder, casts the view to the field's
 * type and stores it. Clickable ids each get a listener object built around the activity. reset
 * nulls each of the seventeen fields that inject stores, so the activity stops holding those
 * views. inject must run after the layout exists, and reset has to list the same fields that
 * inject assigns.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.community.View.MyGridView;
import com.dralelin.community.View.MyListView;

public class DoctorDetailActivity$$ViewInjector {
    /**
     * findRequiredView throws when the id is missing from source and uses the quoted description
     * in its message. A layout lacking any of these ids therefore fails here, at injection, rather
     * than later through a null field.
     */
    public static void inject(ButterKnife.Finder finder, final DoctorDetailActivity target, Object source) {
        // One local is reused for every lookup that needs a click listener, whether or not a field
        // also keeps the view.
        View view;
        target.img_userheader = (ImageView) finder.findRequiredView(source, R.id.img_userheader, "field 'img_userheader'");
        target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
        target.description = (TextView) finder.findRequiredView(source, R.id.description, "field 'description'");
        target.comment_total = (TextView) finder.findRequiredView(source, R.id.comment_total, "field 'comment_total'");
        target.book_total = (TextView) finder.findRequiredView(source, R.id.book_total, "field 'book_total'");
        target.satisfaction_total = (TextView) finder.findRequiredView(source, R.id.satisfaction_total, "field 'satisfaction_total'");
        target.goodat = (TextView) finder.findRequiredView(source, R.id.goodat, "field 'goodat'");
        target.introduce = (TextView) finder.findRequiredView(source, R.id.introduce, "field 'introduce'");
        target.gridView = (MyGridView) finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.txt_comment = (TextView) finder.findRequiredView(source, R.id.txt_comment, "field 'txt_comment'");
        target.txt_satisfaction = (TextView) finder.findRequiredView(source, R.id.txt_satisfaction, "field 'txt_satisfaction'");
        // The comment toggle button is both stored in a field and given a listener, so a single
        // lookup serves both.
        view = finder.findRequiredView(source, R.id.btn_showcomment, "field 'btn_showcomment' and method 'onClick'");
        target.btn_showcomment = (Button) view;
        view.setOnClickListener(new ShowCommentClickListener(target));
        target.listview_comment = (MyListView) finder.findRequiredView(source, R.id.listview_comment, "field 'listview_comment'");
        target.comment_res_txt = (TextView) finder.findRequiredView(source, R.id.comment_res_txt, "field 'comment_res_txt'");
        view = finder.findRequiredView(source, R.id.btn_loadmore, "field 'btn_loadmore' and method 'onClick'");
        target.btn_loadmore = (Button) view;
        view.setOnClickListener(new LoadMoreClickListener(target));
        target.scrollview = (ScrollView) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
        target.linearlayout = (LinearLayout) finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
        // The two week radios and the toolbar back view only get listeners; no field keeps them,
        // which is why reset does not touch them.
        view = finder.findRequiredView(source, R.id.radio_currentweek, "method 'onClick'");
        view.setOnClickListener(new CurrentWeekClickListener(target));
        view = finder.findRequiredView(source, R.id.radio_nextweek, "method 'onClick'");
        view.setOnClickListener(new NextWeekClickListener(target));
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        view.setOnClickListener(new ToolbarBackClickListener(target));
    }

    /**
     * Only drops the activity's references. The listeners set in inject stay attached to their
     * views.
     */
    public static void reset(DoctorDetailActivity target) {
        target.img_userheader = null;
        target.name = null;
        target.description = null;
        target.comment_total = null;
        target.book_total = null;
        target.satisfaction_total = null;
        target.goodat = null;
        target.introduce = null;
        target.gridView = null;
        target.txt_comment = null;
        target.txt_satisfaction = null;
        target.btn_showcomment = null;
        target.listview_comment = null;
        target.comment_res_txt = null;
        target.btn_loadmore = null;
        target.scrollview = null;
        target.linearlayout = null;
    }
}
