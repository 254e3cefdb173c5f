/*
 * Binds the five view fields of DetailMode3Frament to views found by id in the given source, and
 * clears them again. inject must run before the fragment uses those fields, and reset sets every
 * one back to null.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.community.View.PaintCircleLayout;

public class DetailMode3Frament$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DetailMode3Frament target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent, so each
        // id must exist in the inflated layout.
        target.mTime = (TextView) finder.findRequiredView(source, R.id.detection_date, "field 'mTime'");
        target.mScoreProgressbar = (PaintCircleLayout) finder.findRequiredView(source, R.id.score_progressbar, "field 'mScoreProgressbar'");
        target.mListView = (ListView) finder.findRequiredView(source, R.id.listview, "field 'mListView'");
        target.mResultMsg = (TextView) finder.findRequiredView(source, R.id.res_msg, "field 'mResultMsg'");
        target.mContentdata = (LinearLayout) finder.findRequiredView(source, R.id.content_data, "field 'mContentdata'");
    }

    public static void reset(DetailMode3Frament target) {
        target.mTime = null;
        target.mScoreProgressbar = null;
        target.mListView = null;
        target.mResultMsg = null;
        target.mContentdata = null;
    }
}
