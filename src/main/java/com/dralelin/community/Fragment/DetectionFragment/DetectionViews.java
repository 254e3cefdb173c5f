/*
 * Declares accessors that expose the detection screen's widgets: the hosting MainActivity, a
 * GridView, a progress bar, a circular avatar, the status, name, error, weather and city texts,
 * two icons and the weather layout.
 */
package com.dralelin.community.Fragment.DetectionFragment;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.View.CircleImageView;

public interface DetectionViews {

    MainActivity getMainActivity();

    GridView getGridView();

    ImageView getSwitchIcon();

    ProgressBar getProgressBar();

    TextView getStatusText();

    TextView getNameText();

    CircleImageView getAvatarView();

    TextView getErrorText();

    ImageView getWeatherIcon();

    TextView getWeatherText();

    TextView getCityText();

    RelativeLayout getWeatherLayout();
}
