/*
 * Binds GridPicPreviewActivity's toolbar title and save views and its gallery pager to public
 * fields. It also attaches separate save and back click listeners, each built around the activity.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;

public class GridPicPreviewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GridPicPreviewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_save, "field 'toolbar_save' and method 'onClick'");
    target.toolbar_save = (TextView) view;
    view.setOnClickListener(new GridPicSaveClickListener(target));
    target.toolbar_title = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.mViewPager = (GalleryViewPager) finder.findRequiredView(source, R.id.viewer, "field 'mViewPager'");
    // The back button gets only a listener and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new GridPicBackClickListener(target));
  }

  public static void reset(GridPicPreviewActivity target) {
    target.toolbar_save = null;
    target.toolbar_title = null;
    target.mViewPager = null;
  }
}
