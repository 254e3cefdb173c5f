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
import android.widget.EditText;

import com.dralelin.community.Activity.Doctor.BookingActivity.BookingActivity;
import com.dralelin.community.Activity.Doctor.DoctorActivity.AllDoctorListActivity;
import com.dralelin.community.Activity.Doctor.DoctorActivity.DepartmentListActivity;
import com.dralelin.community.Activity.Doctor.DoctorActivity.DoctorDetailActivity;
import com.dralelin.community.Activity.Doctor.MyDoctorActivity.MyDoctorActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.R;
import com.dralelin.community.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
        BookingActivity.startBooking(main, "1,2030-01-07,1_2030-01-07_1", "1");
        BookingActivity booking = TestSupport.next(BookingActivity.class);
        String[][] cases = {{"", "66", "13800000001", "110101195001011234", "请填写姓名"},
                {"王小明", "200", "13800000001", "110101195001011234", "年龄格式不正确"},
                {"王小明", "66", "1380000", "110101195001011234", "手机号码格式不正确"},
                {"王小明", "66", "13800000001", "11010119500101", "身份证格式不正确"}};
        for (String[] c : cases) {
            DoctorTest.fill(booking, c[0], c[1], c[3]);
            ((EditText) booking.findViewById(R.id.phone)).setText(c[2]);
            booking.findViewById(R.id.btn_booking).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            assertTrue(booking.findViewById(R.id.btn_booking).isEnabled());
        }
    }

    @Test
    public void aShortPageEndsThePaging() {
        DepartmentListActivity departments = open(doctorTab("13800000001"), R.id.lay_finddoctor, DepartmentListActivity.class);
        row(list(departments, R.id.listview), 0);
        list(departments, R.id.listview).performItemClick(null, 0, 0);
        AllDoctorListActivity doctors = TestSupport.next(AllDoctorListActivity.class);
        AbsListView list = (AbsListView) list(doctors, R.id.listview);
        row(list, 1);
        assertEquals(list.getCount() - 1, list.getLastVisiblePosition());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
            scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            for (int i = 0; i < 25; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            System.setOut(console);
        }
        assertFalse(out.toString().contains("doctor_getdoctorbydepartment_request"));
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void anEmptyFollowListOffersToFindADoctor() {
        MyDoctorActivity mine = open(doctorTab("10000"), R.id.lay_mydoctor, MyDoctorActivity.class);
        TestSupport.waitFor(() -> mine.no_attention_view.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.listview.getVisibility());
        open(mine, R.id.btn_attention, DepartmentListActivity.class);
    }

    @Test
    public void aFailedDetailLoadToastsAndFillsNothing() {
        DoctorDetailActivity.start(doctorTab("13800000001"), "404", "无名", "");
        DoctorDetailActivity detail = TestSupport.next(DoctorDetailActivity.class);
        TestSupport.waitFor(() -> "获取数据异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(detail.findViewById(R.id.linearlayout), R.id.description));
    }
}
