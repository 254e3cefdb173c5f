/*
 * Binds the guide item fragment's single image view: inject finds the required view with id
 * guidePagerId and stores it in mImageView, and reset sets that field back to null.
 */
package com.dralelin.community.Fragment.GuideItemFragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class GuideItemFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GuideItemFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guidePagerId, "field 'mImageView'");
    target.mImageView = (ImageView) view;
  }

  public static void reset(GuideItemFragment target) {
    target.mImageView = null;
  }
}
