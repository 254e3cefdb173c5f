/*
 * Binds LocationActivity's views: inject looks up the map view, toolbar and setting button,
 * throwing if any is absent, and wires the button to a ToolbarClickListener. reset nulls those
 * same three fields.
 */
package com.dralelin.community.Activity.LocationActivity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.dralelin.community.R;

public class LocationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Activity.LocationActivity.LocationActivity target, Object source) {
    target.mMapView = (MapView) finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mToolBar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mLocationBtn' and method 'onClick'");
    target.mLocationBtn = (ImageView) view;
    // The one lookup result serves both as mLocationBtn and as the view that gets the click
    // listener.
    view.setOnClickListener(new ToolbarClickListener(target));
  }

  public static void reset(com.dralelin.community.Activity.LocationActivity.LocationActivity target) {
    target.mMapView = null;
    target.mToolBar = null;
    target.mLocationBtn = null;
  }
}
