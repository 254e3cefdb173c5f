/*
 * Binds MainActivity's view fields and click handlers. inject looks up each required view by id,
 * casts it into the matching field and attaches a listener that forwards to the activity. reset
 * sets those fields back to null. inject must run before the activity touches any of these fields.
 * Each lookup is given a description string naming the field or method it serves.
 */
package com.dralelin.community.Activity.MainActivity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.community.View.RedDotRadioButton;

public class MainActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = (ViewPager) view;

    view = finder.findRequiredView(source, R.id.radiogroup, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) view;

    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;

    view = finder.findRequiredView(source, R.id.tv_message_num, "field 'tv_message_num'");
    target.tv_message_num = (TextView) view;

    view = finder.findRequiredView(source, R.id.toolbar_message, "field 'toolbar_message' and method 'onCLick'");
    target.toolbar_message = (ImageView) view;
    view.setOnClickListener(
      new MessageClickListener(target)
    );

    view = finder.findRequiredView(source, R.id.toolbar_location, "field 'toolbar_location' and method 'onCLick'");
    target.toolbar_location = (ImageView) view;
    view.setOnClickListener(
      new LocationClickListener(target)
    );

    // The three tab buttons are looked up twice: once here to attach the listeners that call
    // click, and again below to fill radioButtons. Both lookups reach the same views.
    view = finder.findRequiredView(source, R.id.detection_radio, "method 'click'");
    view.setOnClickListener(
      new DetectionRadioClickListener(target)
    );

    view = finder.findRequiredView(source, R.id.xiteservice_radio, "method 'click'");
    view.setOnClickListener(
      new XiteServiceRadioClickListener(target)
    );

    view = finder.findRequiredView(source, R.id.user_radio, "method 'click'");
    view.setOnClickListener(
      new UserRadioClickListener(target)
    );

    // The list keeps the argument order, so index 0 is the detection button that MainActivity
    // checks at start.
    target.radioButtons = ButterKnife.Finder.listOf(
        ((RedDotRadioButton) finder.findRequiredView(source, R.id.detection_radio, "field 'radioButtons'")),
        ((RedDotRadioButton) finder.findRequiredView(source, R.id.xiteservice_radio, "field 'radioButtons'")),
        ((RedDotRadioButton) finder.findRequiredView(source, R.id.user_radio, "field 'radioButtons'")));
  }

  /**
   * Only the fields are cleared; the listeners set in inject stay attached to the views.
   */
  public static void reset(MainActivity target) {
    target.mViewpager = null;
    target.mRadioGroup = null;
    target.toolbar_title = null;
    target.tv_message_num = null;
    target.toolbar_message = null;
    target.toolbar_location = null;
    target.radioButtons = null;
  }
}
