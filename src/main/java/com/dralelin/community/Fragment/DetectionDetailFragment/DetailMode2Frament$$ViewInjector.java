/*
 * Looks up the detail fragment's views by id in a layout source through ButterKnife's Finder and
 * stores them in its fields, and reset clears them again. Each lookup is required, so inject
 * throws if any id is missing and must run only after the layout exists. reset nulls the same ten
 * fields, so the fragment keeps no view references after teardown.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.community.View.PasomterView;

public class DetailMode2Frament$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DetailMode2Frament target, Object source) {
        // The quoted text names the target field in the error message when this id is not found.
        target.mTime = (TextView) finder.findRequiredView(source, R.id.data_time, "field 'mTime'");
        target.mValue1 = (TextView) finder.findRequiredView(source, R.id.data_value1, "field 'mValue1'");
        target.mValue2 = (TextView) finder.findRequiredView(source, R.id.data_value2, "field 'mValue2'");
        target.mValue3 = (TextView) finder.findRequiredView(source, R.id.data_value3, "field 'mValue3'");
        target.mValue4 = (TextView) finder.findRequiredView(source, R.id.data_value4, "field 'mValue4'");
        target.mTargetTv = (TextView) finder.findRequiredView(source, R.id.txt_target, "field 'mTargetTv'");
        target.mFinishRateTv = (TextView) finder.findRequiredView(source, R.id.finish_rate, "field 'mFinishRateTv'");
        // The circle view is cast to PasomterView, so a different view type under that id fails at
        // runtime.
        target.pasomterView = (PasomterView) finder.findRequiredView(source, R.id.circle, "field 'pasomterView'");
        target.mResultMsg = (TextView) finder.findRequiredView(source, R.id.res_msg, "field 'mResultMsg'");
        target.mContentdata = (LinearLayout) finder.findRequiredView(source, R.id.content_data, "field 'mContentdata'");
    }

    /**
     * Mirrors inject field for field, so a field added to one must be added to the other.
     */
    public static void reset(DetailMode2Frament target) {
        target.mTime = null;
        target.mValue1 = null;
        target.mValue2 = null;
        target.mValue3 = null;
        target.mValue4 = null;
        target.mTargetTv = null;
        target.mFinishRateTv = null;
        target.pasomterView = null;
        target.mResultMsg = null;
        target.mContentdata = null;
    }
}
