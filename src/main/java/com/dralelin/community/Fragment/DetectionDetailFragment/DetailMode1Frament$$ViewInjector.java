/*
 * Binds twelve view fields of DetailMode1Frament to the views with matching ids in source, and
 * reset sets the same twelve fields back to null. Each findRequiredView call passes a text naming
 * the field, which ButterKnife's Finder puts in the exception it throws when the view is missing.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.community.View.PaintCircleLayout;

public class DetailMode1Frament$$ViewInjector {
    /**
     * source is where views are looked up and target receives them. Each result is cast to the
     * field's type, so a view of another class in the layout fails with a ClassCastException here
     * rather than later.
     */
    public static void inject(ButterKnife.Finder finder, final DetailMode1Frament target, Object source) {
        target.mTime = (TextView) finder.findRequiredView(source, R.id.detection_date, "field 'mTime'");
        target.mScoreProgressbar = (PaintCircleLayout) finder.findRequiredView(source, R.id.score_progressbar, "field 'mScoreProgressbar'");
        target.mName1 = (TextView) finder.findRequiredView(source, R.id.txt_name1, "field 'mName1'");
        target.mValue1 = (TextView) finder.findRequiredView(source, R.id.txt_value1, "field 'mValue1'");
        target.mUnit1 = (TextView) finder.findRequiredView(source, R.id.txt_unit1, "field 'mUnit1'");
        target.mLayValue2 = (RelativeLayout) finder.findRequiredView(source, R.id.lay_value2, "field 'mLayValue2'");
        target.mName2 = (TextView) finder.findRequiredView(source, R.id.txt_name2, "field 'mName2'");
        target.mValue2 = (TextView) finder.findRequiredView(source, R.id.txt_value2, "field 'mValue2'");
        target.mUnit2 = (TextView) finder.findRequiredView(source, R.id.txt_unit2, "field 'mUnit2'");
        target.mResultMsg = (TextView) finder.findRequiredView(source, R.id.res_msg, "field 'mResultMsg'");
        target.mScrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
        target.mLayDetail = (LinearLayout) finder.findRequiredView(source, R.id.lay_detail, "field 'mLayDetail'");
    }

    /**
     * Call this once the fragment's views are gone so it keeps no references to them; the fields
     * are null until inject runs again.
     */
    public static void reset(DetailMode1Frament target) {
        target.mTime = null;
        target.mScoreProgressbar = null;
        target.mName1 = null;
        target.mValue1 = null;
        target.mUnit1 = null;
        target.mLayValue2 = null;
        target.mName2 = null;
        target.mValue2 = null;
        target.mUnit2 = null;
        target.mResultMsg = null;
        target.mScrollView = null;
        target.mLayDetail = null;
    }
}
