/*
 * Declares the event side of the detection screen. It has three no-argument requests named for
 * weather, detection and unread counts, a view click and an adapter item click, a detection-result
 * handler and a badge update from a report count. It also has four onEventMainThread overloads
 * that differ only in the event type they take.
 */
package com.dralelin.community.Fragment.DetectionFragment;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.community.response.PageInfo;
import com.dralelin.community.response.ReportCountResponse;
import com.dralelin.community.response.StarTaskResult;
import com.dralelin.community.response.StringFlag;
import com.dralelin.community.response.ValueHolder;
import com.dralelin.community.response.WeatherResult;

public interface DetectionEvents {

    void loadWeather();

    void requestDetection();

    void loadUnreadCounts();

    void onClick(View view);

    void onItemClick(AdapterView parent, View view, int position, long id);

    void handleDetectionResult(StarTaskResult result);

    void onEventMainThread(StringFlag flag);

    void onEventMainThread(ValueHolder holder);

    void updateMessageBadge(ReportCountResponse response);

    void onEventMainThread(PageInfo pageInfo);

    void onEventMainThread(WeatherResult result);
}
