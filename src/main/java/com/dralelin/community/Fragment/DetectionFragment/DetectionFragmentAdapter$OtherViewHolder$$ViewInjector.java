/*
 * Binds the four views of the other detection list row to an OtherViewHolder and clears them in
 * reset. Unlike the custom row it looks up no date_tv, so its layout needs only device_tv,
 * data_tv, icon_img and item_root.
 */
package com.dralelin.community.Fragment.DetectionFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class DetectionFragmentAdapter$OtherViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Fragment.DetectionFragment.DetectionFragmentAdapter.OtherViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.device_tv, "field 'mDeviceTv'");
    target.mDeviceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.data_tv, "field 'mDataTv'");
    target.mDataTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.icon_img, "field 'mIcon'");
    target.mIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_root, "field 'mRootLayout'");
    target.mRootLayout = (RelativeLayout) view;
  }

  /**
   * Nulls exactly the four fields inject filled, leaving the holder with no view references.
   */
  public static void reset(com.dralelin.community.Fragment.DetectionFragment.DetectionFragmentAdapter.OtherViewHolder target) {
    target.mDeviceTv = null;
    target.mDataTv = null;
    target.mIcon = null;
    target.mRootLayout = null;
  }
}
