/*
 * Drives the Detection tab end to end under Robolectric against the in-process backend. Each test
 * starts on a freshly started server, sometimes on altered seed text. It logs in through the Login
 * screen and runs the main looper until the app shows the awaited state. Expected values are read
 * back from the seed file through newest() and at(), so the assertions follow the seed data rather
 * than fixed numbers. Screens are launched through TestSupport.start and next, and @After destroys
 * them and stops any server that serve() started.
 */
package com.dralelin.community.detect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.RegisterActivity.BindFamilyActivity;
import com.dralelin.community.Fragment.DetectionDetailFragment.DetailMode1Frament;
import com.dralelin.community.Fragment.DetectionDetailFragment.DetailMode2Frament;
import com.dralelin.community.Fragment.DetectionDetailFragment.DetailMode3Frament;
import com.dralelin.community.Fragment.DetectionFragment.DetectionFragmentPresenter;
import com.dralelin.community.R;
import com.dralelin.community.TestSupport;
import com.dralelin.community.View.GraduationView;
import com.dralelin.community.View.TrendView;
import com.dralelin.community.model.HealthRecord;
import com.dralelin.community.response.StringFlag;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import de.greenrobot.event.EventBus;

/** Main's Detection tab: today's signs, member switch, sign details, history and trend, against the seed's readings. */
@RunWith(RobolectricTestRunner.class)
public class DetectionTest {

    /**
     * Stopping first means each test starts its own server rather than reusing the previous
     * test's.
     */
    @Before
    public void freshServer() {
        BackendServer.stop();
        TestSupport.startServer();
    }

    @After
    public void end() {
        // Destroying the screens also ends their EventBus subscriptions, so posts in a later test
        // never reach screens from an earlier one.
        TestSupport.destroyAll();
    }

    /** The newest reading of a member and sign in the server's seed ("@N" = today+N days). */
    static JSONObject newest(String owner, int type) throws Exception {
        // This reads the seed file itself, not the server, so it sees the default seed even after
        // a test has served altered text.
        JSONArray readings = new JSONObject(TestSupport.seed()).getJSONArray("readings");
        JSONObject newest = null;
        for (int i = 0; i < readings.length(); i++) {
            JSONObject r = readings.getJSONObject(i);
            // Times are converted before comparing, so the yyyy-MM-dd hh:mm:ss strings order
            // correctly as text; the raw "@N" forms would not.
            r.put("launchDateTime", at(r.getString("launchDateTime")));
            // Only a strictly newer time replaces the current pick, so among equal times the first
            // in the array wins. The result is null when the member has no reading of that type.
            if (r.getString("ownerId").equals(owner) && r.getInt("signType") == type
                    && (newest == null || r.getString("launchDateTime").compareTo(newest.getString("launchDateTime")) > 0)) {
                newest = r;
            }
        }
        return newest;
    }

    /** A seed time "@N hh:mm:ss" as the server serves it. */
    static String at(String seedTime) {
        // For example, "@-2 08:30:00" loses its "@", splits into "-2" and "08:30:00", and yields
        // the date two days before today followed by that time.
        String[] at = seedTime.substring(1).split(" ");
        return LocalDate.now().plusDays(Integer.parseInt(at[0])) + " " + at[1];
    }

    static String text(Activity screen, int id) {
        // The decor view is searched so that views inside fragments are found as well.
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String cell(GridView grid, int position) {
        // A fresh cell view is built from the adapter rather than read from the grid's children,
        // so this works whether or not that position has been laid out.
        return text(grid.getAdapter().getView(position, null, grid), R.id.data_tv);
    }

    private static int colour(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.data_tv)).getCurrentTextColor();
    }

    /** Logs in to the 王家 family (members 11 王建国 and 12 刘秀英) and waits for the nine sign cells. */
    static MainActivity main() {
        MainActivity main = TestSupport.login("13800000001", "123456");
        GridView grid = main.findViewById(R.id.gridview);
        // The grid fills only after the server replies, so this waits for nine cells instead of
        // asserting at once.
        TestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 9);
        return main;
    }

    private static DetailActivity bloodPressureDetail(MainActivity main) {
        GridView grid = main.findViewById(R.id.gridview);
        // Position 5 is the cell that the first test matches against sign type 6. The click is
        // expected to launch DetailActivity, which next() checks and starts.
        grid.performItemClick(grid, 5, 5);
        return TestSupport.next(DetailActivity.class);
    }

    @Test
    public void todaysSignsShowTheNewestReadingsWeatherAndUnreadBadge() throws Exception {
        MainActivity main = main();
        JSONObject bp = newest("11", 6);
        GridView grid = main.findViewById(R.id.gridview);
        // The cell shows shrinkVal and diastolicVal joined with "/".
        assertEquals(bp.getInt("shrinkVal") + "/" + bp.getInt("diastolicVal"), cell(grid, 5));
        assertEquals(main.getResources().getColor(R.color.green), colour(grid, 5)); // today's readings: normal, and one attention
        assertEquals(main.getResources().getColor(R.color.yellow), colour(grid, 3));
        assertEquals("身体状况一般，请注意", text(main, R.id.bodystatustip_txt));
        // The weather and the unread badge arrive with their own replies after the grid, so both
        // are awaited together before their values are checked.
        TestSupport.waitFor(() -> "上海".equals(text(main, R.id.txt_city)) && main.tv_message_num.getVisibility() == View.VISIBLE);
        assertEquals("晴 8~16℃", text(main, R.id.txt_weather));
        assertTrue(DetectionFragmentPresenter.hasUnreadMessages);

        // A StringFlag with text "11" and flag true is posted directly on the bus, as if it came
        // from a push.
        StringFlag push = new StringFlag();
        push.setText("11");
        push.setFlag(true);
        EventBus.getDefault().post(push);
        // This is checked before the looper runs, so the loading view must become visible during
        // the post itself.
        assertEquals(View.VISIBLE, main.findViewById(R.id.loading).getVisibility());
        TestSupport.waitFor(() -> main.findViewById(R.id.loading).getVisibility() == View.GONE);
    }

    @Test
    public void switchingFamilyMemberShowsTheirSignsAndBindFamilyOpens() throws Exception {
        MainActivity main = main();
        // Tapping the user area opens a chooser dialog; item 1 selects the second member, 12.
        main.findViewById(R.id.lay_userinfo).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        JSONObject bp = newest("12", 6);
        GridView grid = main.findViewById(R.id.gridview);
        // optInt is used here, and in the other waits, because the lambda cannot throw the checked
        // JSONException that getInt declares.
        TestSupport.waitFor(() -> (bp.optInt("shrinkVal") + "/" + bp.optInt("diastolicVal")).equals(cell(grid, 5)));
        assertEquals("刘秀英", text(main, R.id.txt_username));

        main.findViewById(R.id.btn_bindfamily).performClick();
        TestSupport.next(BindFamilyActivity.class);
    }

    /** The detail page of one reading, opened with the bundle the app passes it. */
    private static DetailActivity openDetail(int signType, String id) {
        // The same "bundle" extra with signType and id that the app passes, so a detail page can
        // be opened without tapping the grid.
        Bundle bundle = new Bundle();
        bundle.putInt("signType", signType);
        bundle.putString("id", id);
        return TestSupport.start(DetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("bundle", bundle));
    }

    @Test
    public void signDetailShowsTheReadingOfTheCell() throws Exception {
        DetailActivity detail = bloodPressureDetail(main());
        JSONObject bp = newest("11", 6);
        TestSupport.waitFor(() -> String.valueOf(bp.optInt("shrinkVal")).equals(text(detail, R.id.txt_value1)));
        assertEquals(String.valueOf(bp.getInt("diastolicVal")), text(detail, R.id.txt_value2));
        assertEquals(bp.getString("launchDateTime"), text(detail, R.id.detection_date));
        // Opened from the grid, the detail page shows its history button. Opened from history, it
        // hides the button, as the history test checks.
        assertEquals(View.VISIBLE, detail.mBtnHistory.getVisibility());
    }

    @Test
    public void eachSignTypeOpensItsDetailPage() throws Exception {
        main();
        // Type 9 is keyed by today's date rather than a reading id and uses DetailMode2Frament.
        // Type 7 uses DetailMode3Frament, and every other type uses DetailMode1Frament.
        for (int type = 1; type <= 9; type++) {
            DetailActivity detail = openDetail(type, type == 9 ? LocalDate.now().toString() : newest("11", type).getString("id"));
            assertEquals(type == 9 ? DetailMode2Frament.class : type == 7 ? DetailMode3Frament.class : DetailMode1Frament.class,
                    detail.contentFragment.getClass());
            if (type == 9) {
                JSONObject steps = newest("11", 9);
                TestSupport.waitFor(() -> String.valueOf(steps.optInt("step")).equals(text(detail, R.id.data_value1)));
            } else if (type == 7) {
                // The urinalysis list starts with a heading row, so more than one row means items
                // have arrived.
                TestSupport.waitFor(() -> ((ListView) detail.findViewById(R.id.listview)).getAdapter().getCount() > 1);
            }
            // Finishing it lets TestSupport.start destroy it before the next detail is built.
            detail.finish();
        }
        DetailActivity urine = openDetail(7, "113"); // the older urinalysis, with one abnormal item (protein, row 4)
        ListView items = urine.findViewById(R.id.listview);
        TestSupport.waitFor(() -> items.getAdapter().getCount() > 4);
        // Row 0 holds the column heading "是否正常", so item rows start at 1.
        assertEquals("是否正常", text(items.getAdapter().getView(0, null, items), R.id.result_tv));
        assertEquals("正常", text(items.getAdapter().getView(3, null, items), R.id.result_tv));
        assertEquals("异常", text(items.getAdapter().getView(4, null, items), R.id.result_tv));
    }

    @Test
    public void aFailedDetailLoadShowsTheServersMessage() {
        main();
        // An id expected to make the detail request fail: the page shows the returned message and
        // hides the scroll view with the content.
        DetailActivity detail = openDetail(6, "999");
        TestSupport.waitFor(() -> detail.findViewById(R.id.res_msg).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", text(detail, R.id.res_msg));
        assertEquals(View.GONE, detail.findViewById(R.id.scrollview).getVisibility());
    }

    @Test
    public void aReadingWithoutItsValueShowsTheFailure() throws Exception {
        // Strips the temp, gluValue and distance fields out of the seed text. The exact-string
        // replaces depend on the seed file's spacing and key order.
        TestSupport.serve(TestSupport.seed()
                .replace(", \"temp\": 36.4", "").replace(", \"gluValue\": 7.8", "").replace("\"distance\": 3.0, ", ""));
        main();
        // Each pair is a sign type and an id; type 9 again uses today's date instead of a reading
        // id.
        for (String[] reading : new String[][]{{"5", "110"}, {"8", "116"}, {"9", LocalDate.now().toString()}}) {
            DetailActivity detail = openDetail(Integer.parseInt(reading[0]), reading[1]);
            TestSupport.waitFor(() -> detail.findViewById(R.id.res_msg).getVisibility() == View.VISIBLE);
            // A reply lacking the value gives this text, unlike the "暂无数据" of a failed load.
            assertEquals("获取数据失败", text(detail, R.id.res_msg));
            detail.finish();
        }
    }

    @Test
    public void historyListsTheReadingsOpensOneAndSwitchesSignType() throws Exception {
        bloodPressureDetail(main()).mBtnHistory.performClick();
        HistoryActivity history = TestSupport.next(HistoryActivity.class);
        ListView list = history.findViewById(R.id.list_history);
        // 2 + 2 is the seed's two blood-pressure readings of member 11 plus two rows that are not
        // readings, the last one being the footer.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2 + 2);

        // Position 1 is the first reading, just after the row at 0.
        list.performItemClick(null, 1, 1);
        DetailActivity detail = TestSupport.next(DetailActivity.class);
        assertEquals(View.GONE, detail.mBtnHistory.getVisibility());

        history.findViewById(R.id.btn_type).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView().findViewById(R.id.sign_listview)).performItemClick(null, 4, 4);
        TestSupport.waitFor(() -> history.getSignType() == 5 && ((HealthRecord) list.getAdapter().getItem(1)).getType() == 5);
    }

    @Test
    public void historyStopsPagingAtTheLastPage() {
        bloodPressureDetail(main()).mBtnHistory.performClick();
        HistoryActivity history = TestSupport.next(HistoryActivity.class);
        ListView list = history.findViewById(R.id.list_history);
        // Waits until the footer at position 3 is the last visible row, which the scroll listener
        // requires before it pages.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4 && list.getLastVisiblePosition() == 3);
        View footer = list.getAdapter().getView(3, null, list);
        ((AbsListView.OnScrollListener) ReflectionHelpers.getField(list, "mOnScrollListener"))
                .onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // A second of looper time gives any page request time to land; the count staying at 4
        // shows that none was sent.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(4, list.getAdapter().getCount());
        // The footer's first child is hidden when no further page exists.
        assertEquals(View.GONE, ((android.view.ViewGroup) footer).getChildAt(0).getVisibility());
    }

    @Test
    public void historyLoadsThePageAfterAnOfflineScroll() throws Exception {
        JSONObject seed = new JSONObject(TestSupport.seed());
        String bp = newest("11", 6).toString();
        // Adds 49 copies of member 11's newest blood-pressure reading with ids "900" to "9048".
        // With the seed's two readings that makes 51, one more than the 50 the first page holds.
        for (int i = 0; i < 49; i++) { // 51 blood pressure readings: one more than a page
            seed.getJSONArray("readings").put(new JSONObject(bp).put("id", "90" + i));
        }
        TestSupport.serve(seed.toString());
        bloodPressureDetail(main()).mBtnHistory.performClick();
        ListView list = TestSupport.next(HistoryActivity.class).findViewById(R.id.list_history);
        // 50 readings plus the two extra rows make exactly one full page.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 50 + 2);
        // Scrolling by the list height many times brings the footer into view.
        for (int i = 0; i < 50; i++) { // down to the footer
            list.scrollListBy(list.getHeight());
        }
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        // The first idle event fires with no network, so no page arrives. The second fires back
        // online and must still fetch the next page, showing that the failed attempt does not
        // block later ones.
        TestSupport.offline(() -> scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE));
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // 51 readings plus the two extra rows: the one remaining reading has arrived.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 51 + 2);
    }

    @Test
    public void trendChartShowsWeekAndMonthScoresAndBothPressureSeries() throws Exception {
        bloodPressureDetail(main()).mBtnHistory.performClick();
        HistoryActivity history = TestSupport.next(HistoryActivity.class);
        // Switches history to its chart; idling the looper lets the chart set up before the wait.
        history.findViewById(R.id.chart_radio).performClick();
        ShadowLooper.idleMainLooper();
        TrendView trend = history.findViewById(R.id.trend_view);
        GraduationView axis = history.findViewById(R.id.graduation_view);
        TestSupport.waitFor(() -> trend.getDates() != null && trend.getDates().length == 7);
        // Blood pressure's week axis labels, from top to bottom.
        assertArrayEquals(new String[]{"120", "90", "60", "30"}, axis.getValues());
        JSONObject bp = newest("11", 6);
        String day = bp.getString("launchDateTime").substring(0, 10);
        // The week ends on the day of the newest reading and begins six days earlier, seven dates
        // in all.
        assertEquals(day, text(history, R.id.txt_end_time));
        assertEquals(LocalDate.parse(day).minusDays(6).toString(), text(history, R.id.txt_begin_time));

        // Six steps right from the first date reach the seventh. Its score must equal the newest
        // reading's score, and at the last date the right arrow is disabled.
        for (int i = 0; i < 6; i++) {
            history.findViewById(R.id.btn_right).performClick();
        }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(String.valueOf(bp.getInt("score")), text(history.findViewById(R.id.score_progressbar), R.id.score_tv));
        assertTrue(!history.findViewById(R.id.btn_right).isEnabled());

        // Month mode has 30 dates. btn_trend2 switches to the second pressure series, whose axis
        // has 8 labels topped by 200.
        history.findViewById(R.id.btn_chart_month).performClick();
        TestSupport.waitFor(() -> trend.getDates().length == 30);
        history.findViewById(R.id.btn_trend2).performClick();
        TestSupport.waitFor(() -> axis.getValues().length == 8);
        assertEquals("200", axis.getValues()[0]);

        // 29 steps right select the last of the 30 days before switching back to the 7-day week.
        for (int i = 0; i < 29; i++) {
            history.findViewById(R.id.btn_right).performClick();
        }
        history.findViewById(R.id.btn_chart_week).performClick(); // fewer days: the score and arrows start again at the first
        TestSupport.waitFor(() -> trend.getDates().length == 7);
        // Back at the first date, only the right arrow is enabled.
        assertTrue(history.findViewById(R.id.btn_right).isEnabled() && !history.findViewById(R.id.btn_left).isEnabled());
    }

    @Test
    public void eachSignTypeHasItsAxisSeriesAndScoreTitle() throws Exception {
        main();
        // Each row holds the sign type, top axis label, title of the first series button and score
        // title.
        String[][] axes = {{"3", "120%", "饱和度", "检测评分"}, {"5", "42", "体温", "检测评分"}, {"7", "100", "尿检评分", "检测评分"}, {"9", "7000", "运动步数", "完成度"}};
        for (String[] expected : axes) {
            Bundle bundle = new Bundle();
            bundle.putInt("signType", Integer.parseInt(expected[0]));
            HistoryActivity history = TestSupport.start(HistoryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("bundle", bundle));
            history.findViewById(R.id.chart_radio).performClick();
            ShadowLooper.idleMainLooper();
            TextView series = history.findViewById(R.id.btn_trend1);
            // The first series button's title is awaited as the sign that this type's chart has
            // been set up.
            TestSupport.waitFor(() -> expected[2].equals(series.getText().toString()));
            String[] axis = ((GraduationView) history.findViewById(R.id.graduation_view)).getValues();
            assertEquals(expected[1], axis[0]);
            TrendView trend = (TrendView) history.findViewById(R.id.trend_view); // the points' scale spans the axis labels
            // The labels are parsed after "%" is removed; for example, "120%" must equal a max
            // score of 120.
            assertEquals(Float.parseFloat(axis[0].replace("%", "")), trend.getMaxScore(), 0);
            assertEquals(Float.parseFloat(axis[axis.length - 1].replace("%", "")), trend.getMinScore(), 0);
            assertEquals(expected[3], text(history, R.id.txt_score_title));
            // The tag is compared as a boxed Integer, so it must hold the sign type as an Integer,
            // not as a String.
            assertEquals(Integer.parseInt(expected[0]), series.getTag());
            // Of these types, only type 9 hides the header.
            assertEquals(expected[0].equals("9") ? View.GONE : View.VISIBLE, history.findViewById(R.id.lay_header).getVisibility());
            history.finish();
        }
    }
}
