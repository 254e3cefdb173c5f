/*
 * Binds HistoryActivity's radio group and type button and attaches one listener to each of four
 * views: the type button, the history and chart radios, and the toolbar back view. Each lookup
 * fails with its quoted description if the id is absent.
 */
package com.dralelin.community.Activity.DetectionActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dralelin.community.R;

// Generated code from Butter Knife. Do not modify!
public class HistoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.DetectionActivity.HistoryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.btn_type, "field 'mBtnType' and method 'onClick'");
    target.mBtnType = (ImageView) view;
    view.setOnClickListener(
      new HistoryTypeClickListener(target)
    );

    // The two radios get only listeners, not fields; a click on the chart radio reaches
    // HistoryActivity.onClick with the view.
    view = finder.findRequiredView(source, R.id.history_radio, "method 'onClick'");
    view.setOnClickListener(
      new HistoryRadioClickListener(target)
    );

    view = finder.findRequiredView(source, R.id.chart_radio, "method 'onClick'");
    view.setOnClickListener(
      new ChartRadioClickListener(target)
    );

    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(
      new HistoryBackClickListener(target)
    );
  }

  /**
   * Only the two fields are set to null; the listeners stay on the views.
   */
  public static void reset(com.dralelin.community.Activity.DetectionActivity.HistoryActivity target) {
    target.mRadioGroup = null;
    target.mBtnType = null;
  }
}
