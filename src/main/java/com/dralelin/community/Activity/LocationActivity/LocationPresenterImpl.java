/*
 * Presenter for the location screen, driving a Baidu map held by LocationActivity. init takes the
 * map and requests the owner's last location; the reply arrives as a DataResponse and is drawn as
 * a marker inside a shaded circle. A toolbar click opens a TrackTimePopup, and a PositionEvent
 * leads to a track request for its start and end times. The track reply, a DataListResponse,
 * clears the map and draws start and end markers, a line between the points, and a view fitted to
 * them. init must run before any event handler, since they all use baiduMap.
 */
package com.dralelin.community.Activity.LocationActivity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.dralelin.community.R;
import com.dralelin.community.View.TrackTimePopup;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.DataListResponse;
import com.dralelin.community.response.DataResponse;
import com.dralelin.community.response.PositionEvent;
import com.dralelin.community.model.Location;

import java.util.ArrayList;
import java.util.List;

public class LocationPresenterImpl implements LocationPresenter {

    private LocationActivity activity;
    private RequestSender apiService;
    private BaiduMap baiduMap;

    public LocationPresenterImpl(LocationActivityProvider provider) {
        activity = provider.getActivity();
        apiService = new RequestSender(activity);
    }

    @Override
    public void init() {
        // Every drawing method uses this field, so nothing may be drawn before init has run.
        baiduMap = activity.mMapView.getMap();
        activity.mLocationBtn.setImageResource(R.drawable.icon_toolbar_gps);
        // The answer is not returned here; it comes back later through the activity's DataResponse
        // handler into onLocationEvent.
        apiService.loadLocation(activity.ownerId);
    }

    @Override
    public void onClick() {
        TrackTimePopup window = new TrackTimePopup(activity);
        // 设置popWindow的背景
        window.setBackgroundDrawable(new BitmapDrawable());
        // 设置popWindow的吸收和不吸收
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // Shown directly below the toolbar with no offset.
        window.showAsDropDown(activity.mToolBar, 0, 0);
    }

    @Override
    public void onLocationEvent(DataResponse response) {
        // getData is read before the success check, but the location is only used when the call
        // succeeded.
        Location lastLocation = response.getData();
        if (response.getSuccess()) {
            showLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
        } else {
            Toast.makeText(activity, response.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPositionEvent(PositionEvent event) {
        apiService.loadTrack(activity.ownerId, event.getStartDateTime(), event.getEndDateTime());
    }

    private void showLocation(double latitude, double longitude) {
        // The animated move is followed by setMapStatus below, which jumps to the same point at
        // zoom 15.
        moveCamera(latitude, longitude);
        LatLng sourceLatLng = new LatLng(latitude, longitude);
        BitmapDescriptor bdSource = BitmapDescriptorFactory.fromResource(R.drawable.location_current);
        // zIndex 9 keeps the marker above the circle, which uses zIndex 8.
        MarkerOptions ooSource = new MarkerOptions().position(sourceLatLng).icon(bdSource).zIndex(9)
                .draggable(true);
        baiduMap.addOverlay(ooSource);
        // Fill alpha 0x34 makes the 500 m circle a faint highlight that leaves the map visible
        // beneath it.
        CircleOptions circleOptions = new CircleOptions().center(sourceLatLng)
                .fillColor(Color.parseColor("#340080FF")).radius(500).zIndex(8).visible(true);
        baiduMap.addOverlay(circleOptions);
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(sourceLatLng, 15);
        baiduMap.setMapStatus(status);
    }

    public void moveCamera(double latitude, double longitude) {
        LatLng source = new LatLng(latitude, longitude);
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(source);
        baiduMap.animateMapStatus(status);
    }

    @Override
    public void onTrackEvent(DataListResponse response) {
        if (response.getSuccess()) {
            List<Location> list = response.getData();
            // An empty or missing list shows a message and leaves the map as it was.
            if (list == null || list.size() <= 0) {
                Toast.makeText(activity, R.string.no_track_data, Toast.LENGTH_SHORT).show();
            } else {
                // Clearing removes earlier overlays, including the last-location marker, so only
                // the new track is shown.
                baiduMap.clear();
                List<LatLng> track = new ArrayList<LatLng>();
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                // One pass turns each Location into a LatLng for the line and widens the bounds to
                // include it.
                for (int i = 0; i < list.size(); i++) {
                    Location location = list.get(i);
                    LatLng gps = new LatLng(location.getLatitude(), location.getLongitude());
                    track.add(gps);
                    boundsBuilder.include(gps);
                }
                LatLngBounds bounds = boundsBuilder.build();
                drawTrack(track, bounds);
                // drawTrack has already fitted the view to the bounds; with two or more points the
                // camera then animates to center on the first point, keeping the zoom set by the
                // bounds.
                if (track.size() > 1)
                    moveCamera(track.get(0).latitude, track.get(0).longitude);
            }
        } else {
            Toast.makeText(activity, response.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置并启动位置轨迹
     *
     * @param list   位置集合
     * @param bounds 轨迹范围
     */
    public void drawTrack(List<LatLng> list, LatLngBounds bounds) {
        // list.get(0) needs at least one point; onTrackEvent only calls this with a non-empty
        // list.
        if (list != null) {
            LatLng startGps = list.get(0);
            BitmapDescriptor startBD = BitmapDescriptorFactory.fromResource(R.drawable.location_start);
            OverlayOptions startOO = new MarkerOptions().position(startGps).icon(startBD).zIndex(9)
                    .draggable(true);
            baiduMap.addOverlay(startOO);

            // For a single point this equals the start, so both markers sit on the same spot.
            LatLng endGps = list.get(list.size() - 1);
            BitmapDescriptor endBD = BitmapDescriptorFactory.fromResource(R.drawable.location_end);
            OverlayOptions endOO = new MarkerOptions().position(endGps).icon(endBD).zIndex(9)
                    .draggable(true);
            baiduMap.addOverlay(endOO);

            // A polyline needs at least two points, so a one-point track gets markers only.
            if (list.size() > 1) {
                OverlayOptions trackLine = new PolylineOptions().width(5).color(0xAA32ABFB).points(list);
                baiduMap.addOverlay(trackLine);
            }

            // Sets the visible area so that every track point is on screen.
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }
}
