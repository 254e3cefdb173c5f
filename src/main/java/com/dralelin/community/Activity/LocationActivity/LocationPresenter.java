/*
 * Presenter contract for the location screen: an init call, a click handler, and callbacks taking
 * location, position and track responses.
 */
package com.dralelin.community.Activity.LocationActivity;

import com.dralelin.community.response.DataListResponse;
import com.dralelin.community.response.DataResponse;
import com.dralelin.community.response.PositionEvent;

public interface LocationPresenter {

    void init();

    void onClick();

    void onLocationEvent(DataResponse response);

    void onPositionEvent(PositionEvent event);

    void onTrackEvent(DataListResponse response);
}
