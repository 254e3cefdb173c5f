/*
 * Screen that shows an owner's last location on a Baidu map and can show their track for a chosen
 * time range. It reads the owner id from the intent, hands all logic to LocationPresenterImpl, and
 * forwards toolbar clicks and three kinds of EventBus events to it. It also passes its lifecycle
 * calls on to the MapView.
 */
package com.dralelin.community.Activity.LocationActivity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.response.DataListResponse;
import com.dralelin.community.response.DataResponse;
import com.dralelin.community.response.PositionEvent;

import de.greenrobot.event.EventBus;

public class LocationActivity extends BaseActivityStart implements LocationActivityProvider {

    private LocationPresenter presenter;
    public String ownerId;

    @InjectView(R.id.toolbar)
    public Toolbar mToolBar;
    @InjectView(R.id.toolbar_setting)
    public ImageView mLocationBtn;
    @InjectView(R.id.mapview)
    public MapView mMapView;

    @Override
    public int getLayoutId() {
        return R.layout.location_activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before presenter.init() means the activity is already subscribed when
        // responses to the request sent from init are posted.
        EventBus.getDefault().register(this);
        // Must be set before the presenter is created and initialized, because init and later
        // track requests read activity.ownerId.
        ownerId = getIntentString("ownerId");
        presenter = new LocationPresenterImpl(this);
        presenter.init();
    }

    @Override
    public LocationActivity getActivity() {
        return this;
    }

    @OnClick(R.id.toolbar_setting)
    public void onClick() {
        presenter.onClick();
    }

    /**
     * greenrobot EventBus calls onEventMainThread methods on the UI thread and picks the one whose
     * parameter matches the posted event's type, so each response type reaches its own presenter
     * method.
     */
    public void onEventMainThread(DataResponse event) {
        presenter.onLocationEvent(event);
    }

    public void onEventMainThread(PositionEvent event) {
        presenter.onPositionEvent(event);
    }

    public void onEventMainThread(DataListResponse response) {
        presenter.onTrackEvent(response);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to be told of resume, pause and destroy so the map can manage its own
        // resources.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity and its map.
        EventBus.getDefault().unregister(this);
    }
}
