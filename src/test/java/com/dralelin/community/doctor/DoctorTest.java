/*
 * Tests the Doctor tab's screens against the local backend, logged in as seed users, checking
 * names and values the seed provides. The static helpers are shared with DoctorRulesTest.
 * doctorTab logs in and switches to the tab. open clicks a view and returns the screen that click
 * started. row waits until the adapter holds data at a position before building that row. detail
 * chains these to reach one doctor's page. Some tests post events on the default EventBus to stand
 * in for a push or a server answer.
 */
package com.dralelin.community.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelin.community.Activity.Doctor.AppointmentProcessActivity.AppointmentProcessActivity;
import com.dralelin.community.Activity.Doctor.BookingActivity.BookingActivity;
import com.dralelin.community.Activity.Doctor.BookingActivity.PayResultActivity;
import com.dralelin.community.Activity.Doctor.CommunityUserActivity.CommunityUserActivity;
import com.dralelin.community.Activity.Doctor.DoctorActivity.AllDoctorListActivity;
import com.dralelin.community.Activity.Doctor.DoctorActivity.DepartmentListActivity;
import com.dralelin.community.Activity.Doctor.DoctorActivity.DoctorDetailActivity;
import com.dralelin.community.Activity.Doctor.DoctorActivity.SearchDoctorActivity;
import com.dralelin.community.Activity.Doctor.DoctorCommentActivity.DCCommentAddActivity;
import com.dralelin.community.Activity.Doctor.DoctorCommentActivity.DoctorCommentActivity;
import com.dralelin.community.Activity.Doctor.MyDoctorActivity.MyDoctorActivity;
import com.dralelin.community.Activity.Doctor.TestActivity.TestActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.R;
import com.dralelin.community.TestSupport;
import com.dralelin.community.response.CodeFlag;
import com.dralelin.community.response.ListResponse;
import com.dralelin.community.response.LoginResponse;
import com.dralelin.community.session.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

/** The jobs of Main's Doctor tab against the backend replacement, as the seed's community user. */
@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    @After
    public void end() {
        TestSupport.destroyAll();
    }

    static MainActivity doctorTab(String id) {
        // Every login here uses the same password, and the radio button switches Main to the
        // Doctor tab.
        MainActivity main = TestSupport.login(id, "123456");
        main.findViewById(R.id.xiteservice_radio).performClick();
        return main;
    }

    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        // Fails unless the click started an activity of the expected class.
        return TestSupport.next(screen);
    }

    static AdapterView<?> list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** The row at this position (a pull list has its header at 0), made by the list's own adapter once its data is there. */
    static View row(AdapterView<?> list, int position) {
        // The wait needs a non-null item at the position, not just a count, so data must have
        // arrived and not only the extra rows. The returned row is built fresh and is not attached
        // to the list.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position
                && list.getAdapter().getItem(position) != null);
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Doctor 张丽华 of the first department, opened from the department's list. */
    static DoctorDetailActivity detail() {
        DepartmentListActivity departments = open(doctorTab("13800000001"), R.id.lay_finddoctor, DepartmentListActivity.class);
        // Waiting for row 0 makes sure the departments are loaded before one is clicked.
        row(list(departments, R.id.listview), 0);
        list(departments, R.id.listview).performItemClick(null, 0, 0);
        AllDoctorListActivity doctors = TestSupport.next(AllDoctorListActivity.class);
        row(list(doctors, R.id.listview), 1);
        // Position 1 is the first doctor, below the pull list's header.
        list(doctors, R.id.listview).performItemClick(null, 1, 0);
        DoctorDetailActivity detail = TestSupport.next(DoctorDetailActivity.class);
        // The page counts as loaded once the seed doctor's name appears.
        TestSupport.waitFor(() -> "张丽华".equals(text(detail.findViewById(R.id.linearlayout), R.id.name)));
        return detail;
    }

    @Test
    public void menuOpensItsScreensAndANonCommunityUserSeesTheCommunityPage() {
        MainActivity main = doctorTab("13800000001");
        open(main, R.id.lay_booking, AppointmentProcessActivity.class);
        open(main, R.id.lay_finddoctor, DepartmentListActivity.class);
        open(main, R.id.lay_mydoctor, MyDoctorActivity.class);
        open(main, R.id.btn_test, TestActivity.class);

        // A login answer with communityId "0" marks the user as outside any community, so
        // find-doctor now opens the community page instead.
        UserSession.applyUserDetails(new LoginResponse("{\"jsonData\":{\"errorCode\":0,\"communityId\":\"0\"}}"));
        open(main, R.id.lay_finddoctor, CommunityUserActivity.class);
    }

    @Test
    public void appointmentBadgeShowsOnPushAndClearsWhenTheListOpens() {
        MainActivity main = doctorTab("13800000001");
        // Code 609 stands for an appointment push here, which sets the badge.
        EventBus.getDefault().post(new CodeFlag(609, true));
        assertEquals(View.VISIBLE, main.findViewById(R.id.book_new).getVisibility());
        AppointmentProcessActivity appointments = open(main, R.id.lay_booking, AppointmentProcessActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.book_new).getVisibility());
        // The first appointment row shows the order-number label followed by the seed's order
        // prefix.
        assertTrue(text(row(appointments.listView, 1), R.id.orderNo).startsWith("预约单号：YY"));
    }

    @Test
    public void aFinishedAppointmentGetsACommentThatCanThenBeViewed() {
        MainActivity main = doctorTab("13800000001");
        AppointmentProcessActivity appointments = open(main, R.id.lay_booking, AppointmentProcessActivity.class);
        int position = 1;
        while (row(appointments.listView, position).findViewById(R.id.content_hint_layout).getVisibility() != View.VISIBLE) position++;
        Button button = row(appointments.listView, position).findViewById(R.id.enter_state);
        assertEquals("立即评价", button.getText().toString());
        button.performClick();
        DCCommentAddActivity add = TestSupport.next(DCCommentAddActivity.class);
        add.findViewById(R.id.very_good).performClick();
        ((EditText) add.findViewById(R.id.comment_content)).setText("医生很耐心");
        add.findViewById(R.id.comment_btn).performClick();
        // The comment screen finishes only after the server accepts the comment.
        TestSupport.waitFor(add::isFinishing);

        AppointmentProcessActivity again = open(main, R.id.lay_booking, AppointmentProcessActivity.class);
        // The lambda needs an effectively final copy of position, which the loop changed.
        final int at = position;
        // After commenting, the same row's button switches to viewing the comment.
        TestSupport.waitFor(() -> "查看评价".equals(text(row(again.listView, at), R.id.enter_state)));
        row(again.listView, at).findViewById(R.id.enter_state).performClick();
        DoctorCommentActivity comment = TestSupport.next(DoctorCommentActivity.class);
        // The comment screen shows the exact text that was submitted.
        TestSupport.waitFor(() -> "医生很耐心".equals(text(comment.getWindow().getDecorView(), R.id.comment_content)));
    }

    @Test
    public void myDoctorsShowsTheFamilyDoctorAndTheFollowedDoctors() {
        MyDoctorActivity mine = open(doctorTab("13800000001"), R.id.lay_mydoctor, MyDoctorActivity.class);
        TestSupport.waitFor(() -> "张丽华".equals(text(mine.family_doctor_view, R.id.name)));
        assertEquals("张丽华", text(row(mine.listview, 1), R.id.name));
        mine.listview.performItemClick(null, 1, 0);
        TestSupport.next(DoctorDetailActivity.class);

        // Row 1 is the followed doctor.
        View row = row(mine.listview, 1);
        ImageView photo = row.findViewById(R.id.user_header);
        // Waits until that doctor's photo has loaded and replaced the default header image.
        TestSupport.waitFor(() -> shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.header_user1);
        // The posted list holds one doctor with an empty face.
        EventBus.getDefault().post(new ListResponse("{\"errorCode\":0,\"count\":1,\"list\":[{\"id\":\"9\",\"name\":\"王医生\",\"face\":\"\"}]}"));
        // Rebinding row 1 into the same view must reset the photo to the default rather than keep
        // the previous doctor's image.
        mine.listview.getAdapter().getView(1, row, mine.listview);
        assertEquals(R.drawable.header_user1, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void findDoctorListsTheDepartmentsThenTheDoctorsOfOne() {
        DepartmentListActivity departments = open(doctorTab("13800000001"), R.id.lay_finddoctor, DepartmentListActivity.class);
        assertEquals("内科", text(row(list(departments, R.id.listview), 1), R.id.title));
        list(departments, R.id.listview).performItemClick(null, 1, 0);
        AllDoctorListActivity doctors = TestSupport.next(AllDoctorListActivity.class);
        assertEquals("陈志强", text(row(list(doctors, R.id.listview), 1), R.id.name));
    }

    @Test
    public void searchFindsDoctorsByNameAndClearEmptiesTheField() {
        DepartmentListActivity departments = open(doctorTab("13800000001"), R.id.lay_finddoctor, DepartmentListActivity.class);
        SearchDoctorActivity search = open(departments, R.id.btn_search, SearchDoctorActivity.class);
        EditText field = search.findViewById(R.id.edit_text);
        field.setText("刘");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("刘芳", text(row(list(search, R.id.listview), 1), R.id.name));
        search.findViewById(R.id.btn_clear).performClick();
        assertEquals("", field.getText().toString());
    }

    @Test
    public void detailShowsProfileBothWeeksAndTheCommentsOnDemand() {
        DoctorDetailActivity detail = detail();
        assertEquals("满意度98%", text(detail.findViewById(R.id.linearlayout), R.id.txt_satisfaction));
        AdapterView<?> grid = list(detail, R.id.gridView);
        String thisWeek = text(row(grid, 0), R.id.date);
        // The schedule grid shows one week, 7 days.
        assertEquals(7, grid.getAdapter().getCount());
        detail.findViewById(R.id.radio_nextweek).performClick();
        // Switching to next week changes the first day's date.
        TestSupport.waitFor(() -> !thisWeek.equals(text(row(grid, 0), R.id.date)));

        Button show = detail.findViewById(R.id.btn_showcomment);
        show.performClick();
        // Opening the comments changes the button to its collapse label.
        assertEquals("收起评论", show.getText().toString());
        AdapterView<?> comments = list(detail, R.id.listview_comment);
        TestSupport.waitFor(() -> comments.getVisibility() == View.VISIBLE);
        assertNotEquals(null, row(comments, 0));
        show.performClick();
        assertEquals(View.GONE, comments.getVisibility());
    }

    @Test
    public void aFreeSlotOfNextWeekIsBookedAndTheResultPageShows() {
        DoctorDetailActivity detail = detail();
        AdapterView<?> grid = list(detail, R.id.gridView);
        String thisWeek = text(row(grid, 0), R.id.date);
        detail.findViewById(R.id.radio_nextweek).performClick();
        TestSupport.waitFor(() -> !thisWeek.equals(text(row(grid, 0), R.id.date)));
        int day = 0;
        while (!"点击预约".equals(text(row(grid, day), R.id.morning))) day++;
        View tuesday = grid.getAdapter().getView(1, row(grid, day), grid); // a day without slots, in a bookable day's recycled row
        tuesday.findViewById(R.id.morning).performClick();
        // The rebound day has no slot, so its click must start nothing, even in a row that held a
        // bookable slot before.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        row(grid, day).findViewById(R.id.morning).performClick();
        BookingActivity booking = TestSupport.next(BookingActivity.class);
        fill(booking, "王小明", "66", "110101195001011234");
        booking.findViewById(R.id.btn_booking).performClick();
        TestSupport.waitFor(booking::isFinishing);
        // A successful booking finishes the form, shows the success toast and opens the result
        // page.
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        TestSupport.next(PayResultActivity.class);
    }

    /**
     * Fills name, age and ID card only; callers that test the phone set it themselves.
     */
    static void fill(BookingActivity booking, String name, String age, String idCard) {
        ((EditText) booking.findViewById(R.id.name)).setText(name);
        ((EditText) booking.findViewById(R.id.age)).setText(age);
        ((EditText) booking.findViewById(R.id.idcard)).setText(idCard);
    }

    @Test
    public void dailyTestPageGoesBackToItsStartThenCloses() {
        TestActivity test = open(doctorTab("13800000001"), R.id.btn_test, TestActivity.class);
        WebView web = test.findViewById(R.id.about_web);
        String home = test.getString(R.string.api_small_test);
        // The page first loads the test page URL from resources.
        assertEquals(home, shadowOf(web).getLastLoadedUrl());
        // Navigates within the page, to page 2, as the page would, and lets the shadow report
        // history to go back to.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, home + "?page=2");
        shadowOf(web).setCanGoBack(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        test.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first back returns to the start page without closing the screen.
        assertEquals(home, shadowOf(web).getLastLoadedUrl());
        assertFalse(test.isFinishing());
        test.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The second back closes the screen.
        assertTrue(test.isFinishing());
    }
}
