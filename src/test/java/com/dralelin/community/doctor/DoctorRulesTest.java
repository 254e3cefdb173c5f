/*
 * Tests the doctor screens at their edges, reusing DoctorTest's helpers to log in, open screens
 * and wait for rows. Several tests set up a full page by posting a parsed response straight onto
 * the default EventBus. They then trigger paging through the list's scroll listener or the
 * load-more button. requests captures what the backend writes to System.out while an action runs,
 * so a test can check which requests were sent or how many. Each test logs in on its own, and
 * every activity is destroyed after each test.
 */
package com.dralelin.community.doctor;

import static com.dralelin.community.doctor.DoctorTest.doctorTab;
import static com.dralelin.community.doctor.DoctorTest.list;
import static com.dralelin.community.doctor.DoctorTest.open;
import static com.dralelin.community.doctor.DoctorTest.row;
import static com.dralelin.community.doctor.DoctorTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.dralelin.community.Activity.Doctor.AppointmentProcessActivity.AppointmentProcessActivity;
import com.dralelin.community.Activity.Doctor.BookingActivity.BookingActivity;
import com.dralelin.community.Activity.Doctor.DoctorActivity.AllDoctorListActivity;
import com.dralelin.community.Activity.Doctor.DoctorActivity.DepartmentListActivity;
import com.dralelin.community.Activity.Doctor.DoctorActivity.DoctorDetailActivity;
import com.dralelin.community.Activity.Doctor.MyDoctorActivity.MyDoctorActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.R;
import com.dralelin.community.TestSupport;
import com.dralelin.community.model.ScheduleMessagePage;
import com.dralelin.community.response.CommentListResult;
import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import de.greenrobot.event.EventBus;

/** What the doctor jobs rest on: the booking form checks, the end of paging, an empty list, a failed load. */
@RunWith(RobolectricTestRunner.class)
public class DoctorRulesTest {

    @After
    public void end() {
        TestSupport.destroyAll();
    }

    @Test
    public void bookingFormChecksEachFieldBeforeSending() {
        MainActivity main = doctorTab("13800000001");
        // The form only needs to be open; the schedule arguments are passed as they are.
        BookingActivity.startBooking(main, "1,2030-01-07,1_2030-01-07_1", "1");
        BookingActivity booking = TestSupport.next(BookingActivity.class);
        // Columns are name, age, phone, ID card and the expected toast. Each case breaks exactly
        // one field: an empty name, age 200, a seven-digit phone, or a 14-character ID card.
        String[][] cases = {{"", "66", "13800000001", "110101195001011234", "请填写姓名"},
                {"王小明", "200", "13800000001", "110101195001011234", "年龄格式不正确"},
                {"王小明", "66", "1380000", "110101195001011234", "手机号码格式不正确"},
                {"王小明", "66", "13800000001", "11010119500101", "身份证格式不正确"}};
        for (String[] c : cases) {
            // fill leaves the phone alone, so it is set on its own just after.
            DoctorTest.fill(booking, c[0], c[1], c[3]);
            ((EditText) booking.findViewById(R.id.phone)).setText(c[2]);
            booking.findViewById(R.id.btn_booking).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            // A rejected form keeps the button enabled, so the user can correct the field and send
            // again.
            assertTrue(booking.findViewById(R.id.btn_booking).isEnabled());
        }
    }

    @Test
    public void aShortPageEndsThePaging() {
        DepartmentListActivity departments = open(doctorTab("13800000001"), R.id.lay_finddoctor, DepartmentListActivity.class);
        row(list(departments, R.id.listview), 0);
        // Opens the first department, whose doctor list fits on one short page.
        list(departments, R.id.listview).performItemClick(null, 0, 0);
        AllDoctorListActivity doctors = TestSupport.next(AllDoctorListActivity.class);
        AbsListView list = (AbsListView) list(doctors, R.id.listview);
        row(list, 1);
        // The whole list is on screen, so the footer is already the last visible row.
        assertEquals(list.getCount() - 1, list.getLastVisiblePosition());
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        String out = requests(() -> scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE));
        // A page shorter than a full one ends paging, so the idle event must not ask for the
        // department's doctors again.
        assertFalse(out.contains("doctor_getdoctorbydepartment_request"));
        assertEquals(3, list.getAdapter().getCount());
    }

    /** What the backend replacement logs while this runs, after running the main looper half a second more. */
    static String requests(Runnable run) {
        // The stream flushes on every write, and the original System.out is restored in finally,
        // so output after a failing action still reaches the console.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            run.run();
            for (int i = 0; i < 25; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test rather than returning partial output.
            throw new AssertionError(e);
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    @Test
    public void appointmentPagingSurvivesAnOfflineTryAndAnEmptyNextPage() throws Exception {
        AppointmentProcessActivity appointments = open(doctorTab("13800000001"), R.id.lay_booking, AppointmentProcessActivity.class);
        ListView list = appointments.listView;
        row(list, 1);
        JSONArray full = new JSONArray();
        // Twenty appointments make a full page, so the list expects a page 2. The order numbers
        // run from 0 to 19 after their prefix.
        for (int i = 0; i < 20; i++) {
            full.put(new JSONObject().put("interactType", 1).put("pushTime", "2030-01-01 08:00:00").put("content", new JSONObject().put("orderNo", "YY" + i)));
        }
        // Posting the parsed page on the EventBus reaches the screen as if the server had
        // answered.
        EventBus.getDefault().post(ScheduleMessagePage.parse("{\"errorCode\":1000,\"messages\":" + full + "}"));
        list.setSelection(list.getCount() - 2); // the last row; the footer is not selectable
        TestSupport.waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        // The footer is read by reflection; its first child is the loading indicator.
        View loading = ((CommonFooterView) ReflectionHelpers.getField(list, "footer")).getChildAt(0);

        // The offline request fails, and the indicator must be hidden again afterwards.
        TestSupport.offline(() -> scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE));
        assertEquals(View.GONE, loading.getVisibility());
        String out = requests(() -> {
            scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            TestSupport.waitFor(() -> loading.getVisibility() == View.GONE);
        });
        // The failed try did not advance paging, so the online retry still asks for page 2.
        assertTrue(out.contains("\"pageNo\":\"2\""));
        assertEquals(View.VISIBLE, list.getVisibility());
        // An empty page 2 adds nothing: 20 appointments + 2 rows around them = 22.
        assertEquals(22, list.getCount());
    }

    @Test
    public void anEmptyNextCommentPageKeepsTheCommentsAndIsAskedOnce() throws Exception {
        DoctorDetailActivity detail = DoctorTest.detail();
        detail.findViewById(R.id.btn_showcomment).performClick();
        AdapterView<?> comments = list(detail, R.id.listview_comment);
        TestSupport.waitFor(() -> comments.getVisibility() == View.VISIBLE);
        JSONArray full = new JSONArray();
        for (int i = 0; i < 15; i++) {
            full.put(new JSONObject().put("nickName", "赵阿姨").put("commentContent", "好").put("commentLevel", "2"));
        }
        // Fifteen comments with count 15 form a full page, which shows the load-more button.
        EventBus.getDefault().post(new CommentListResult("{\"errorCode\":0,\"count\":15,\"commentDataList\":" + full + "}"));
        View more = detail.findViewById(R.id.btn_loadmore);
        assertEquals(View.VISIBLE, more.getVisibility());
        String out = requests(() -> {
            more.performClick();
            TestSupport.waitFor(() -> more.getVisibility() == View.GONE);
        });
        // Splitting with limit -1 keeps trailing pieces, so n occurrences give n + 1 pieces; this
        // checks that exactly one comment request was sent.
        assertEquals(1, out.split("/doctor_commentlist_request", -1).length - 1);
        assertEquals(View.VISIBLE, comments.getVisibility());
        // The empty next page leaves the 15 comments in place and hides the button.
        assertEquals(15, comments.getAdapter().getCount());
    }

    @Test
    public void anEmptyFollowListOffersToFindADoctor() {
        // This user follows no doctor, so the screen shows its empty view instead of the list.
        MyDoctorActivity mine = open(doctorTab("10000"), R.id.lay_mydoctor, MyDoctorActivity.class);
        TestSupport.waitFor(() -> mine.no_attention_view.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.listview.getVisibility());
        open(mine, R.id.btn_attention, DepartmentListActivity.class);
    }

    @Test
    public void aFailedDetailLoadToastsAndFillsNothing() {
        // The detail request for this doctor fails, so the screen toasts the expected error text.
        DoctorDetailActivity.start(doctorTab("13800000001"), "404", "无名", "");
        DoctorDetailActivity detail = TestSupport.next(DoctorDetailActivity.class);
        TestSupport.waitFor(() -> "获取数据异常".equals(ShadowToast.getTextOfLatestToast()));
        // The profile description stays empty because nothing from the failed answer is filled in.
        assertEquals("", text(detail.findViewById(R.id.linearlayout), R.id.description));
    }
}
