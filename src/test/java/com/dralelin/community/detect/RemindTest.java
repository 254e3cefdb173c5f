/*
 * Tests the reminders screen and My messages against a local backend, checking what the screens
 * show against the seed rows and against what the server itself reports over HTTP. Each test
 * begins on a newly started server and ends with every activity destroyed, so read marks a test
 * leaves on the server never reach the next test. twoPages reseeds the server so that both
 * reminder lists span two pages. scrollToEnd then fires the idle-scroll event that asks for the
 * next page, and returns the footer's loading view so a test can wait on it. Adapter counts are
 * written as data rows "+ 2" because each reminder list carries two rows besides its data; clicks
 * start at position 1.
 */
package com.dralelin.community.detect;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dralelin.community.Activity.AdviseActivity.AdviseActivity;
import com.dralelin.community.Activity.CheckActivity.CheckActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.MessageActivity.MessageActivity;
import com.dralelin.community.Activity.MonthActivity.MonthActivity;
import com.dralelin.community.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.community.Fragment.RemindAdviseFragment.AdviseFragment;
import com.dralelin.community.R;
import com.dralelin.community.TestSupport;
import com.dralelin.community.model.ReportDetail;
import com.dralelin.community.response.ReportCountResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import backend.BackendServer;

/** The reminders screen (advice and month reports) from Main's Detection tab, and a check reminder from My messages. */
@RunWith(RobolectricTestRunner.class)
public class RemindTest {

    @Before
    public void freshServer() {
        // Stopping before starting means startServer never picks up a server still running from an
        // earlier test, including one that twoPages reseeded.
        BackendServer.stop();
        TestSupport.startServer();
    }

    @After
    public void end() {
        TestSupport.destroyAll();
    }

    /** What the server answers now (the state it stored), read directly. */
    private static JSONObject server(String path, String json) throws Exception {
        // Sends the query as a GET with the JSON URL-encoded in jsonData. The "\A" delimiter makes
        // Scanner return the whole body as one token. try-with-resources closes the stream even if
        // parsing throws.
        try (InputStream in = new URL("http://127.0.0.1:18080/" + path + "?jsonData=" + URLEncoder.encode(json, "UTF-8")).openStream()) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /**
     * Scans one seed table for the row whose id string matches. It returns null when no row
     * matches, so a caller's following getString fails the test at once.
     */
    private static JSONObject seedRow(String table, String id) throws Exception {
        JSONArray rows = new JSONObject(TestSupport.seed()).getJSONArray(table);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString("id").equals(id)) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * Reaches the list through the fragment's view, so the fragment must already have created its
     * view.
     */
    private static ListView list(RemindActivity remind, int fragment) {
        return (ListView) remind.getSupportFragmentManager().findFragmentById(fragment).getView().findViewById(R.id.remind_list);
    }

    /** Restarts the server on the seed plus ten older advice and ten older month reports of member 11: two pages of each. */
    private static void twoPages() throws Exception {
        // Each copy is made by round-tripping row 0 through toString, so every put changes only
        // the new copy and not row 0. For example, i = 0 gives id "advice0" with createTime "@-60
        // 09:00:00", and the last copy is "advice9" at "@-69". That makes 3 + 10 = 13 advice rows
        // and 2 + 10 = 12 reports, the totals the paging test ends on.
        JSONObject seed = new JSONObject(TestSupport.seed());
        for (String table : new String[]{"advice", "reports"}) {
            JSONArray rows = seed.getJSONArray(table);
            for (int i = 0; i < 10; i++) {
                rows.put(new JSONObject(rows.getJSONObject(0).toString()).put("id", table + i).put("createTime", "@-" + (60 + i) + " 09:00:00"));
            }
        }
        TestSupport.serve(seed.toString());
    }

    /** Brings a list's end into view and stops there twice, as a user who reaches the end again before the page arrives. */
    private static View scrollToEnd(ListView list) {
        // Selecting count - 2 selects the last data row.
        list.setSelection(list.getCount() - 2); // the footer row takes no selection
        // The list has reached its end once the footer, the last position, is on screen.
        TestSupport.waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
        // ListView offers no getter for its scroll listener, so the listener the fragment
        // registered is read by reflection.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The second idle event reaches the end again before the page arrives; the paging test
        // then checks that only one page was added.
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Returns the footer's first child, whose visibility the paging test waits on to know the
        // page request is over.
        return ((ViewGroup) list.getAdapter().getView(list.getCount() - 1, null, list)).getChildAt(0);
    }

    @Test
    public void remindersListAdviceAndMonthReportsAndOpenTheirDetails() throws Exception {
        MainActivity main = DetectionTest.main();
        // The toolbar's message button opens the reminders screen.
        main.toolbar_message.performClick();
        RemindActivity remind = TestSupport.next(RemindActivity.class);
        // Owner 11 is the member whose advice and reports the seed holds; the counts come from the
        // server so the badges are checked against its current state.
        JSONObject counts = server("no_read_count", "{\"ownerId\":\"11\"}").getJSONObject("data");
        int unread = counts.getInt("suggestNumber");
        TestSupport.waitFor(() -> String.valueOf(unread).equals(DetectionTest.text(remind, R.id.tv_advise_num)));
        assertEquals(counts.getString("reportNumber"), DetectionTest.text(remind, R.id.tv_month_num));
        ((ViewGroup) remind.findViewById(R.id.tabHost)).getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) remind.findViewById(R.id.viewpager)).getCurrentItem());
        ListView advice = list(remind, R.id.fragment_advise);
        ListView reports = list(remind, R.id.fragment_month);
        // The seed gives 3 advice rows and 2 month reports, each list with its two extra rows.
        TestSupport.waitFor(() -> advice.getAdapter().getCount() == 3 + 2 && reports.getAdapter().getCount() == 2 + 2);

        // Position 1 is the first data row, the newest advice, which is seed row 302.
        advice.performItemClick(null, 1, 1);
        AdviseActivity detail = TestSupport.next(AdviseActivity.class);
        JSONObject newest = seedRow("advice", "302");
        // optString yields "" when the seed row has no resultDesc, so the check still holds for an
        // empty result text.
        TestSupport.waitFor(() -> newest.optString("resultDesc").equals(DetectionTest.text(detail, R.id.tv_result_content)));
        assertEquals(newest.getString("content"), DetectionTest.text(detail, R.id.tv_advise_content));
        remind.refreshCounts();
        // Opening the advice detail marks it read on the server, so after a refresh the unread
        // badge drops by one.
        TestSupport.waitFor(() -> String.valueOf(unread - 1).equals(DetectionTest.text(remind, R.id.tv_advise_num)));

        reports.performItemClick(null, 1, 1);
        MonthActivity month = TestSupport.next(MonthActivity.class);
        JSONObject report = seedRow("reports", "401");
        // The doctor line is the family_doctor string followed directly by the report's doctor
        // name.
        TestSupport.waitFor(() -> (month.getString(R.string.family_doctor) + report.optString("doctorName")).equals(month.tv_doctor.getText().toString()));
        assertEquals(report.getString("title"), month.tv_month_report.getText().toString());
        assertEquals(DetectionTest.at(report.getString("createTime")), month.tv_month_date.getText().toString());
    }

    @Test
    public void monthReportsStopPagingAtTheLastPage() throws Exception {
        DetectionTest.main().toolbar_message.performClick();
        RemindActivity remind = TestSupport.next(RemindActivity.class);
        ListView reports = list(remind, R.id.fragment_month);
        // Four rows are 2 reports plus the extra two; a last visible position of 3 means the
        // footer is on screen.
        TestSupport.waitFor(() -> reports.getAdapter().getCount() == 4 && reports.getLastVisiblePosition() == 3);
        View footer = reports.getAdapter().getView(3, null, reports);
        ((AbsListView.OnScrollListener) ReflectionHelpers.getField(reports, "mOnScrollListener"))
                .onScrollStateChanged(reports, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Two reports fall short of a page, so the idle event at the end shows no loading
        // indicator.
        assertEquals(View.GONE, ((ViewGroup) footer).getChildAt(0).getVisibility());
    }

    @Test
    public void checkReminderFromMyMessagesIsShownAndMarkedRead() throws Exception {
        MainActivity main = DetectionTest.main();
        MessageActivity.start(main);
        MessageActivity messages = TestSupport.next(MessageActivity.class);
        ListView list = messages.findViewById(R.id.message_listview);
        // The message list has no extra row at position 0, so the click at 0 opens the first
        // message.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 0, 0);
        CheckActivity check = TestSupport.next(CheckActivity.class);
        assertEquals(seedRow("notices", "1").getString("content"), DetectionTest.text(check, R.id.tv_content));
        TestSupport.waitFor(() -> {
            try {
                // The lambda cannot throw server's checked exception, so it is rethrown as an
                // AssertionError; the wait ends once the server stores isRead as "1".
                return "1".equals(server("get_my_message", "{\"gId\":1}").getJSONObject("checkMsg").getString("isRead"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aNextPageIsAskedOnceAndAFailedOneKeepsTheLoadedList() throws Exception {
        twoPages();
        DetectionTest.main().toolbar_message.performClick();
        RemindActivity remind = TestSupport.next(RemindActivity.class);
        ListView advice = list(remind, R.id.fragment_advise);
        ListView reports = list(remind, R.id.fragment_month);
        // With twoPages loaded, each list's first page holds 10 rows.
        TestSupport.waitFor(() -> advice.getAdapter().getCount() == 10 + 2 && reports.getAdapter().getCount() == 10 + 2);
        // Stopping the server makes the next page request fail.
        BackendServer.stop();
        View adviceLoading = scrollToEnd(advice);
        View reportsLoading = scrollToEnd(reports);
        TestSupport.waitFor(() -> adviceLoading.getVisibility() == View.GONE && reportsLoading.getVisibility() == View.GONE);
        // After the failure the loaded list stays visible rather than being hidden.
        assertEquals(View.VISIBLE, advice.getVisibility());
        assertEquals(View.VISIBLE, reports.getVisibility());

        // Restarting on the same two-page seed lets the second request succeed.
        twoPages();
        scrollToEnd(advice);
        scrollToEnd(reports);
        TestSupport.waitFor(() -> advice.getAdapter().getCount() >= 13 + 2 && reports.getAdapter().getCount() >= 12 + 2);
        // Runs the main looper for about half a second so that any second request for the same
        // page has time to land before the exact counts are checked.
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // 13 advice = 10 from page one + 3 from page two. A second copy of page two would push the
        // count past 13 + 2.
        assertEquals(13 + 2, advice.getAdapter().getCount());
        assertEquals(12 + 2, reports.getAdapter().getCount());
    }

    @Test
    public void theAdviceFragmentAttachedAgainLoadsItsList() throws Exception {
        DetectionTest.main().toolbar_message.performClick();
        FragmentManager fragments = TestSupport.next(RemindActivity.class).getSupportFragmentManager();
        AdviseFragment advise = (AdviseFragment) fragments.findFragmentById(R.id.fragment_advise);
        // Each commit is executed at once, so the fragment is fully detached, and its view torn
        // down, before it is attached again.
        fragments.beginTransaction().detach(advise).commit();
        fragments.executePendingTransactions();
        fragments.beginTransaction().attach(advise).commit();
        fragments.executePendingTransactions();
        // remind_list is read after the attach, so it belongs to the newly created view, which
        // must load the 3 advice rows again.
        TestSupport.waitFor(() -> advise.remind_list.getAdapter().getCount() == 3 + 2);
    }

    @Test
    public void anErrorAnswerWithoutDataIsReadAsThatError() throws Exception {
        String error = "{\"errorCode\":\"1001\",\"errorMsg\":\"成员不存在\"}";
        // The error answer has no data object, and its error code must still be read.
        assertEquals("1001", ReportCountResponse.parse(error).getErrorCode());
        // The test passes as long as ReportDetail parses the same answer without throwing.
        ReportDetail.parse(error);
    }
}
