/*
 * Opens My Messages through the Mine tab of Main after logging in as 13800000001 and reads the
 * summary ListView through its adapter. The summary has two rows, a check reminder and a system
 * notice. Row 0 opens CheckActivity with the row passed along, and row 1 opens the system notice
 * list. The offline test destroys the screens, removes the active network and starts
 * MessageActivity directly. The summary must then come from what the online visit stored. Once the
 * per-user cache file is deleted, the rows are empty, and tapping one only toasts.
 */
package com.dralelin.community.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.dralelin.community.Activity.CheckActivity.CheckActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.MessageActivity.MessageActivity;
import com.dralelin.community.Activity.SystemNoticeActivity.SystemNoticeActivity;
import com.dralelin.community.R;
import com.dralelin.community.TestSupport;
import com.dralelin.community.model.MessageItem;
import com.dralelin.community.model.SystemNotice;
import com.dralelin.community.session.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** My messages from the Mine tab: the summary online and offline, a check reminder's detail, the system notice list. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @After
    public void end() {
        TestSupport.destroyAll();
    }

    private static MessageActivity openMessages() {
        MainActivity main = TestSupport.login("13800000001", "123456");
        main.findViewById(R.id.user_radio).performClick();
        // The Mine tab's rows only exist after the tab switch has run on the main looper.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.message_row).performClick();
        return TestSupport.next(MessageActivity.class);
    }

    private static SystemNotice row(ListView list, int position) {
        // Summary rows are SystemNotice models, while the notice list further down holds
        // MessageItem models.
        return (SystemNotice) list.getAdapter().getItem(position);
    }

    private static void click(ListView list, int position) {
        // No item view is passed; the position is also used as the id, which is enough for the
        // listener to pick the row.
        list.performItemClick(null, position, position);
    }

    @Test
    public void summaryOpensCheckReminderAndSystemNotices() {
        MessageActivity messages = openMessages();
        ListView list = messages.findViewById(R.id.message_listview);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("检测提醒", row(list, 0).getTitle());
        assertEquals("王建国今天的血压偏高，请注意复测。", row(list, 0).getContent());
        assertEquals("系统通知", row(list, 1).getTitle());

        click(list, 0);
        // CheckActivity receives the row as a Serializable "model" inside the "bundle" extra, so a
        // copy is compared by content, not identity.
        SystemNotice shown = (SystemNotice) TestSupport.next(CheckActivity.class).getIntent().getBundleExtra("bundle").getSerializable("model");
        assertEquals(row(list, 0).getContent(), shown.getContent());
        click(list, 1);
        SystemNoticeActivity notices = TestSupport.next(SystemNoticeActivity.class);
        ListView noticeList = notices.findViewById(R.id.system_notice_listview);
        TestSupport.waitFor(() -> noticeList.getAdapter().getCount() > 0);
        // The summary's system-notice row shows the content of the newest notice, which is the
        // first item of the full list.
        assertEquals(row(list, 1).getContent(), ((MessageItem) noticeList.getAdapter().getItem(0)).getContent());
    }

    @Test
    public void offlineShowsTheCachedSummaryOrEmptyRows() {
        MessageActivity messages = openMessages();
        ListView list = messages.findViewById(R.id.message_listview);
        // Waits for real content, not just two rows, so the cache written from this load holds
        // non-empty text.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 2 && row(list, 0).getContent().length() > 0);
        String online = row(list, 0).getContent();
        TestSupport.destroyAll();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app is made to see no connection; nothing reaches the
        // backend after this.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MessageActivity cached = TestSupport.start(MessageActivity.class, null);
        ListView cachedList = cached.findViewById(R.id.message_listview);
        // With no network there is no request to wait for; idling the looper is enough for the
        // cached rows to show.
        ShadowLooper.idleMainLooper();
        assertEquals(online, row(cachedList, 0).getContent());

        // The cache file name is "myMessage" followed by the current user's index, so deleting it
        // leaves the offline screen with nothing stored.
        RuntimeEnvironment.getApplication().deleteFile("myMessage" + UserSession.getCurrentIndex());
        MessageActivity empty = TestSupport.start(MessageActivity.class, null);
        ListView emptyList = empty.findViewById(R.id.message_listview);
        ShadowLooper.idleMainLooper();
        // Without a cache the rows are still there, with empty content.
        assertEquals("", row(emptyList, 1).getContent());
        click(emptyList, 1);
        assertEquals(empty.getString(R.string.no_available_now) + "系统通知", ShadowToast.getTextOfLatestToast());
        // An empty row toasts no_available_now joined with the row's title and starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
