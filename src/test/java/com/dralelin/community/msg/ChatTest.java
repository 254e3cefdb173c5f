package com.dralelin.community.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dralelin.community.Activity.Doctor.AppointmentProcessActivity.AppointmentProcessActivity;
import com.dralelin.community.Activity.FamilyMessageActivity.FamilyMessageActivity;
import com.dralelin.community.Activity.LoadingActivity.LoadingActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.MessageActivity.MessageActivity;
import com.dralelin.community.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.community.R;
import com.dralelin.community.Receiver.XiTeZnReceiver;
import com.dralelin.community.TestSupport;
import com.dralelin.community.model.ChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/** Family chat from the Mine tab, a chat message pushed while it is open, and the screens that opened pushes lead to. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void end() {
        TestSupport.destroyAll();
    }

    private MainActivity main;

    private FamilyMessageActivity openChat() {
        // Kept in a field so a test can reopen the chat from the same Main.
        main = TestSupport.login("13800000001", "123456");
        main.findViewById(R.id.user_radio).performClick();
        // Lets the Mine tab come up before its row is clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.family_message_row).performClick();
        FamilyMessageActivity chat = TestSupport.next(FamilyMessageActivity.class);
        // The server's history has at least three messages.
        TestSupport.waitFor(() -> chat.mListView.getAdapter().getCount() >= 3);
        return chat;
    }

    private void push(String action, String message) {
        // The receiver checks the running tasks. A task based on MainActivity counts as the app
        // being open. With no task, an opened notification goes to LoadingActivity, as the last
        // test shows.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        new XiTeZnReceiver().onReceive(app, new Intent(action).putExtra(JPushInterface.EXTRA_MESSAGE, message));
        // Runs whatever the receiver posted to the main thread, so callers can assert at once.
        ShadowLooper.idleMainLooper();
    }

    private static String content(ListAdapter rows, int position) {
        return ((ChatMessage) rows.getItem(position)).getContent();
    }

    @Test
    public void chatShowsHistoryRefusesEmptyTextAndSends() {
        FamilyMessageActivity chat = openChat();
        ListAdapter rows = chat.mListView.getAdapter();
        int count = rows.getCount();
        int mine = 0;
        // The history is found by its text, not by position, and the loop depends on that message
        // being present.
        while (!"爸，今天记得量血压。".equals(content(rows, mine))) {
            mine++;
        }
        // View type 1 is a message sent by this user and 0 one received from family.
        assertEquals(1, rows.getItemViewType(mine));
        assertEquals("量过了，132/85。", content(rows, mine + 1));
        assertEquals(0, rows.getItemViewType(mine + 1));

        // An empty input only shows the toast and adds no row.
        chat.findViewById(R.id.sumbit_btn).performClick();
        assertEquals(chat.getString(R.string.content_null_forbid), ShadowToast.getTextOfLatestToast());
        chat.mContentEdit.setText("到家了");
        chat.findViewById(R.id.sumbit_btn).performClick();
        TestSupport.waitFor(() -> rows.getCount() == count + 1);
        TextView shown = rows.getView(count, null, chat.mListView).findViewById(R.id.chat_content);
        assertEquals("到家了", shown.getText().toString());
        assertEquals(1, rows.getItemViewType(count));
        assertEquals("", chat.mContentEdit.getText().toString());
    }

    @Test
    public void scrollingToTheTopLoadsTheOlderPageAboveTheShownOne() {
        FamilyMessageActivity chat = openChat();
        for (int i = 0; i < 9; i++) { // more than the server's page of ten
            int count = chat.mListView.getAdapter().getCount();
            chat.mContentEdit.setText("消息" + i);
            chat.findViewById(R.id.sumbit_btn).performClick();
            TestSupport.waitFor(() -> chat.mListView.getAdapter().getCount() == count + 1);
        }
        // Closing and reopening from Main makes the chat load its newest page again.
        chat.finish();
        main.findViewById(R.id.family_message_row).performClick();
        FamilyMessageActivity again = TestSupport.next(FamilyMessageActivity.class);
        ListAdapter rows = again.mListView.getAdapter();
        // The reopened chat shows just the newest page of ten, ending with the last sent message.
        TestSupport.waitFor(() -> rows.getCount() == 10);
        assertEquals("消息8", content(rows, 9));
        again.mListView.setSelection(0);
        ShadowLooper.idleMainLooper();
        // Robolectric does not report scroll states, so the idle state at the top is delivered by
        // hand. This is what loads the older page.
        shadowOf(again.mListView).getOnScrollListener().onScrollStateChanged(again.mListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestSupport.waitFor(() -> rows.getCount() > 10);
        // The older page is put above, so the history's first message leads and the newest one
        // stays last.
        assertEquals("爸，今天记得量血压。", content(rows, 0));
        assertEquals("消息8", content(rows, rows.getCount() - 1));
    }

    @Test
    public void messagePushedWhileChatIsOpenAppearsAsTheirsElseMineTabGetsRedDot() {
        FamilyMessageActivity chat = openChat();
        ListAdapter rows = chat.mListView.getAdapter();
        int count = rows.getCount();
        String message = "{\"t\":101,\"m\":{\"id\":\"90\",\"fromId\":\"11\",\"type\":1,\"content\":\"我到公园了\",\"time\":\"2026-01-01 10:00:00\"}}";
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, message);
        assertEquals(count + 1, rows.getCount());
        assertEquals("我到公园了", content(rows, count));
        assertEquals(0, rows.getItemViewType(count));

        chat.finish();
        // Child 2 of the radio group is the Mine tab.
        View mine = main.mRadioGroup.getChildAt(2);
        // Cleared first, so the assertion proves this push raised the dot.
        ReflectionHelpers.setField(mine, "redDotVisible", false);
        // With the chat finished, the message no longer reaches its list and only marks Mine.
        new XiTeZnReceiver().onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, message));
        assertEquals(count + 1, rows.getCount());
        assertTrue((Boolean) ReflectionHelpers.getField(mine, "redDotVisible"));

        ReflectionHelpers.setField(mine, "redDotVisible", false); // a system notice lives under Mine too
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"t\":601,\"m\":{\"noread\":1,\"content\":\"体检通知\",\"mtype\":1}}");
        assertTrue((Boolean) ReflectionHelpers.getField(mine, "redDotVisible"));
    }

    @Test
    public void openedNotificationsLeadToTheirScreens() {
        TestSupport.login("13800000001", "123456");
        String[][] pushes = {
                {"{\"t\":101,\"m\":{\"id\":\"91\",\"fromId\":\"11\",\"type\":1,\"content\":\"吃饭了\",\"time\":\"\"}}", FamilyMessageActivity.class.getName()},
                {"{\"t\":601,\"m\":{\"noread\":1,\"content\":\"体检通知\",\"mtype\":1}}", MessageActivity.class.getName()},
                {"{\"t\":603,\"m\":{\"noread\":1,\"content\":\"请复测血压\"}}", RemindActivity.class.getName()},
                {"{\"t\":609,\"m\":{\"orderNo\":\"YY1001\",\"time\":\"\"}}", AppointmentProcessActivity.class.getName()}};
        for (String[] p : pushes) {
            push(JPushInterface.ACTION_MESSAGE_RECEIVED, p[0]);
            // Cleared so the next started activity comes from the opened notification alone.
            shadowOf(app).clearNextStartedActivities();
            // The opened notification carries no message; it leads to the screen of the push
            // received just before.
            push(JPushInterface.ACTION_NOTIFICATION_OPENED, null);
            assertEquals(p[1], shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // With no running task, opening a notification starts the app from LoadingActivity.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());
        new XiTeZnReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED));
        assertEquals(LoadingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
