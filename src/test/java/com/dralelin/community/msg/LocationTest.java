/*
 * Opens LocationActivity from Main's toolbar after logging in as 13800000001, then checks which
 * overlays the BaiduMap holds. First it checks the last-position marker and circle. It then picks
 * a time range through the popup's chained date and time dialogs and checks the resulting track.
 * askTrack opens the popup and fills start and end through pick, which steps through both dialogs;
 * the tests only press the popup's get-track button afterwards. Overlay counts are polled with
 * waitFor because positions arrive from the backend asynchronously.
 */
package com.dralelin.community.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.dralelin.community.Activity.LocationActivity.LocationActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.R;
import com.dralelin.community.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Location from Main's toolbar: the last position with marker and circle, the track of a picked range, an empty range. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @After
    public void end() {
        TestSupport.destroyAll();
    }

    /**
     * Needs the seeded account 13800000001, whose family has stored positions on the test backend.
     */
    private static LocationActivity openLocation() {
        MainActivity main = TestSupport.login("13800000001", "123456");
        main.toolbar_location.performClick();
        return TestSupport.next(LocationActivity.class);
    }

    /** Picks a day (days before today) and a time with the pop-up's date and time pickers. */
    private static void pick(View field, int daysAgo, int hour, int minute) {
        Calendar day = Calendar.getInstance();
        // The day is counted back from the device's current date, so the same test runs on any
        // date.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        field.performClick();
        // Each click only posts the next dialog, so the main looper is idled before the latest
        // dialog is read.
        ShadowLooper.idleMainLooper();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, and so is updateDate's month argument, so the value is
        // passed through unchanged.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog time = (AlertDialog) ShadowDialog.getLatestDialog();
        // The time dialog is a plain AlertDialog whose content view is the TimePicker itself.
        TimePicker picker = (TimePicker) shadowOf(time).getView();
        picker.setHour(hour);
        picker.setMinute(minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View askTrack(LocationActivity location, int daysAgo, int fromHour, int toHour) {
        location.mLocationBtn.performClick();
        View popup = shadowOf(location.getApplication()).getLatestPopupWindow().getContentView();
        // The range is whole hours: start at fromHour:00 and end at toHour:59. For example, 0 and
        // 23 cover the full day.
        pick(popup.findViewById(R.id.start_time), daysAgo, fromHour, 0);
        pick(popup.findViewById(R.id.end_time), daysAgo, toHour, 59);
        return popup;
    }

    @Test
    public void lastPositionThenTrackOfPickedRange() {
        LocationActivity location = openLocation();
        BaiduMap map = location.mMapView.getMap();
        // The first two overlays are the last position's marker and its circle, added in that
        // order.
        TestSupport.waitFor(() -> map.getOverlays().size() == 2);
        assertEquals(31.179, ((MarkerOptions) map.getOverlays().get(0)).getPosition().latitude, 1e-9);
        assertEquals(500, ((CircleOptions) map.getOverlays().get(1)).getRadius());

        View popup = askTrack(location, 1, 0, 23);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
        // The start field shows the picked value as "yyyy-MM-dd HH:mm", such as the day before
        // today followed by " 00:00".
        assertEquals(day + " 00:00", ((TextView) popup.findViewById(R.id.start_time)).getText().toString());
        popup.findViewById(R.id.get_track_btn).performClick();
        // Three overlays means the marker and circle were replaced by a start marker, an end
        // marker and the polyline.
        TestSupport.waitFor(() -> map.getOverlays().size() == 3);
        PolylineOptions line = (PolylineOptions) map.getOverlays().get(2);
        assertEquals(2, line.getPoints().size());
        // assertSame checks identity: the line's endpoints must be the very LatLng objects of the
        // two markers, not equal copies.
        assertSame(line.getPoints().get(0), ((MarkerOptions) map.getOverlays().get(0)).getPosition());
        assertSame(line.getPoints().get(1), ((MarkerOptions) map.getOverlays().get(1)).getPosition());

        askTrack(location, 1, 15, 15).findViewById(R.id.get_track_btn).performClick(); // one position: its markers, no line
        TestSupport.waitFor(() -> map.getOverlays().size() == 2);
        // With one position the map is framed around it, and the bounds' northeast latitude is
        // checked to the backend's data.
        assertEquals(31.1655, map.getMapStatus().getBounds().northeast.latitude, 1e-9);
    }

    @Test
    public void emptyRangeSaysThereIsNoTrack() {
        LocationActivity location = openLocation();
        // Two days back between 00:00 and 01:59 holds no stored positions on the test backend.
        askTrack(location, 2, 0, 1).findViewById(R.id.get_track_btn).performClick();
        TestSupport.waitFor(() -> location.getString(R.string.no_track_data).equals(ShadowToast.getTextOfLatestToast()));
    }
}
