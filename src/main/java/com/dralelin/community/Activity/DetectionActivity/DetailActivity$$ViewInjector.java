/*
 * Binds three DetailActivity fields and wires two click handlers. The history button calls click
 * with the clicked view, and the toolbar back view calls the no-argument onClick.
 */
package com.dralelin.community.Activity.DetectionActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

// Generated code from Butter Knife. Do not modify!
public class DetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.DetectionActivity.DetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_history, "field 'mBtnHistory' and method 'click'");
    target.mBtnHistory = (Button) view;
    view.setOnClickListener(
      new DetailClickListener(target)
    );

    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;

    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.toolbar_setting = (ImageView) view;

    // toolbar_back is looked up only to attach a listener and has no field, so reset has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(
      new DetailBackListener(target)
    );
  }

  /**
   * Listeners stay attached after reset; only the field references are dropped.
   */
  public static void reset(com.dralelin.community.Activity.DetectionActivity.DetailActivity target) {
    target.mBtnHistory = null;
    target.toolbar_title = null;
    target.toolbar_setting = null;
  }
}
