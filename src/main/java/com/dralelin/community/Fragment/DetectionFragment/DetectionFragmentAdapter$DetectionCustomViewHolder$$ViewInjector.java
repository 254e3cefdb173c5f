/*
 * Binds the five views of one detection list row to a DetectionCustomViewHolder and clears them
 * again. inject resolves each id inside source, the row view the holder wraps, and casts it to the
 * field's type; reset nulls the same five fields.
 */
package com.dralelin.community.Fragment.DetectionFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class DetectionFragmentAdapter$DetectionCustomViewHolder$$ViewInjector {
  /**
   * All five ids must exist in the row layout, because a missing one stops inject with an error
   * that quotes the field description.
   */
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Fragment.DetectionFragment.DetectionFragmentAdapter.DetectionCustomViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.device_tv, "field 'mDeviceTv'");
    target.mDeviceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.date_tv, "field 'mTimeTv'");
    target.mTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.data_tv, "field 'mDataTv'");
    target.mDataTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_root, "field 'mRootLayout'");
    target.mRootLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.icon_img, "field 'mIcon'");
    target.mIcon = (ImageView) view;
  }

  public static void reset(com.dralelin.community.Fragment.DetectionFragment.DetectionFragmentAdapter.DetectionCustomViewHolder target) {
    target.mDeviceTv = null;
    target.mTimeTv = null;
    target.mDataTv = null;
    target.mRootLayout = null;
    target.mIcon = null;
  }
}
