/*
 * Binds the detection screen's views to fields of a DetectionFragment, wires up its click
 * handlers, and later clears those fields. inject finds each view by resource id inside source
 * through the ButterKnife finder, casts it to the field's widget type and stores it on target.
 * Three views also get listener objects that forward events back to target. reset is the
 * counterpart: it nulls the same fifteen fields, so inject must run again before they are used.
 */
package com.dralelin.community.Fragment.DetectionFragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.community.View.CircleImageView;

public class DetectionFragment$$ViewInjector {
  /**
   * Every lookup is required. The finder raises an error quoting the description string when an id
   * is absent from source, and a view of another widget type fails at the cast, so the layout must
   * hold all the ids below.
   */
  public static void inject(ButterKnife.Finder finder, final com.dralelin.community.Fragment.DetectionFragment.DetectionFragment target, Object source) {
    View view;
    // Grid item taps are routed through DetectionItemClickListener to target.onItemClick with the
    // position and id unchanged.
    view = finder.findRequiredView(source, R.id.gridview, "field 'mGridView' and method 'onItemClick'");
    target.mGridView = (GridView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new DetectionItemClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.user_arrow, "field 'mUser_arrow'");
    target.mUser_arrow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.bodystatustip_txt, "field 'mBodyStatus'");
    target.mBodyStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_username, "field 'mUserName'");
    target.mUserName = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_userheader, "field 'mUserHeader'");
    target.mUserHeader = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.res_msg, "field 'mMsgTv'");
    target.mMsgTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.userinfo_layout, "field 'mLayoutWeather'");
    target.mLayoutWeather = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.icon_weather, "field 'mIconWeather'");
    target.mIconWeather = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txt_weather, "field 'mWeatherTv'");
    target.mWeatherTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_city, "field 'mCity'");
    target.mCity = (TextView) view;
    view = finder.findRequiredView(source, R.id.lay_userinfo, "field 'mLayoutUserInfo' and method 'onClick'");
    target.mLayoutUserInfo = (RelativeLayout) view;
    // Taps on the user-info block reach target.onClick with this view as the argument.
    view.setOnClickListener(
      new DetectionLayoutClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    target.no_data_view = (RelativeLayout) view;
    view = finder.findRequiredView(source, com.dralelin.community.R.id.has_data_view, "field 'has_data_view'");
    target.has_data_view = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tip_icon, "field 'tip_icon'");
    target.tip_icon = (ImageView) view;
    // The bind button is looked up only to attach its listener and no field keeps it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, com.dralelin.community.R.id.btn_bindfamily, "method 'onClick'");
    view.setOnClickListener(
      new DetectionBindClickListener(target)
    );
  }

  /**
   * Clears only the fields; the listeners attached in inject stay on their views and still refer
   * to target.
   */
  public static void reset(com.dralelin.community.Fragment.DetectionFragment.DetectionFragment target) {
    target.mGridView = null;
    target.mUser_arrow = null;
    target.mBodyStatus = null;
    target.mUserName = null;
    target.mUserHeader = null;
    target.mMsgTv = null;
    target.mLoading = null;
    target.mLayoutWeather = null;
    target.mIconWeather = null;
    target.mWeatherTv = null;
    target.mCity = null;
    target.mLayoutUserInfo = null;
    target.no_data_view = null;
    target.has_data_view = null;
    target.tip_icon = null;
  }
}
