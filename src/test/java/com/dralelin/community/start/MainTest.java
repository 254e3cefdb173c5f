/*
 * Robolectric tests that drive MainActivity after TestSupport.login signs in the first test
 * account. They cover switching tabs by radio button and by pager, opening reminders from the
 * toolbar, the first back press, push-id registration, the update service started by login, and
 * removing the floating dial window on a home-key broadcast. Each test builds its own screens, and
 * the @After hook tears them down. Started activities and services are read from the shadow of the
 * shared application. The push test swaps System.out and restores it in a finally block.
 */
package com.dralelin.community.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;

import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.community.R;
import com.dralelin.community.Service.UpdateService;
import com.dralelin.community.TestSupport;
import com.dralelin.community.util.PrefsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

/** Main after a login: the three tabs, the reminder button, back, push registration, the daily update check, the home key. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * The Robolectric application; its shadow queues the activities and services any screen
     * starts, and the tests pop them one by one.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void end() {
        // Tear down the screens this test opened through TestSupport so the next test starts from
        // a fresh login.
        TestSupport.destroyAll();
    }

    /**
     * Every test here uses the same account and password; the Main screen the login ends on is
     * returned.
     */
    private static MainActivity login() {
        return TestSupport.login("13800000001", "123456");
    }

    @Test
    public void tabsSwitchByRadioAndSwipeWithTheirTitles() {
        MainActivity main = login();
        // Clicking the second radio selects page index 1, and the toolbar title follows the page.
        main.findViewById(R.id.xiteservice_radio).performClick();
        assertEquals(1, main.getCurrentPage());
        assertEquals(main.getString(R.string.xite_booking), main.toolbar_title.getText().toString());
        // Moving the pager directly, as a swipe would, must check the matching radio, the reverse
        // of the radio-to-page direction above.
        main.mViewpager.setCurrentItem(2);
        assertTrue(main.radioButtons.get(2).isChecked());
        assertEquals(main.getString(R.string.user_center), main.toolbar_title.getText().toString());
        main.findViewById(R.id.detection_radio).performClick();
        assertEquals(main.getString(R.string.detection_data), main.toolbar_title.getText().toString());

        // getNextStartedActivity pops the intent, so later checks in this test only see activities
        // started after it.
        main.toolbar_message.performClick();
        assertEquals(RemindActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // One back press only shows the warning toast; the activity must not be finishing after
        // it.
        main.onBackPressed();
        assertEquals(main.getString(R.string.double_click_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void tabsStillRefreshTheirPagesAfterMainIsRecreated() {
        login();
        // A second Main is built through its full lifecycle and then recreated, as after a
        // configuration change. Its radio must still reach the rebuilt pager.
        ActivityController<MainActivity> recreated = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        try {
            recreated.get().findViewById(R.id.user_radio).performClick();
            assertEquals(2, recreated.get().getCurrentPage());
        } finally {
            // This instance was built directly with Robolectric, so the test drives it down its
            // own lifecycle.
            recreated.pause().stop().destroy();
        }
    }

    @Test
    public void mainRegistersThePushIdWithTheServer() {
        // The console is captured with autoflush on, because the registration request and reply
        // are only observable as printed lines.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            login();
            // Registration completes off the main thread, so poll the captured text until the
            // reply line appears.
            TestSupport.waitFor(() -> out.toString().contains("hrq---registrationId"));
        } finally {
            // Restoring the real console in finally keeps a failure here from hiding the output of
            // every later test.
            System.setOut(console);
        }
        // The request carries the registration id, and the server answers with errorCode 0.
        assertTrue(out.toString().contains("\"rid\":\"local-registration-id\""));
        assertTrue(out.toString().contains("hrq---registrationId{\"errorCode\":0"));
    }

    @Test
    public void dailyUpdateCheckOffersTheNewVersionDownloadsAndInstallsIt() {
        login();
        // Login queues the update service intent. Robolectric does not run started services by
        // itself, so the test creates it and calls startCommand by hand.
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), check.getComponent().getClassName());
        Robolectric.buildService(UpdateService.class, check).create().startCommand(0, 0);
        // The version check returns asynchronously; wait for the offer dialog, whose title is the
        // new version name.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.1.0", shadowOf(dialog).getTitle().toString());

        // Give external storage free blocks in the shadow StatFs before confirming, so any
        // free-space query made during the download sees room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Peek rather than pop while waiting, so the installer intent is still queued for the next
        // line.
        TestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer is given a downloaded file that is not empty.
        assertTrue(new File(install.getData().getPath()).length() > 0);

        // A second login in the same run must not queue the check again.
        TestSupport.destroyAll();
        login();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void homeKeyHidesTheDialButton() {
        // Turn the floating dial button on before login, so Main adds its window while starting.
        PrefsStore.setDialogShown(app, true);
        login();
        // The shadow window manager lists every view added as a window; the dial window is
        // recognised by its button id.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        assertTrue(windows.stream().anyMatch(v -> v.findViewById(R.id.dial_system) != null));
        // The system sends this broadcast with reason homekey when Home is pressed. Idling the
        // main looper delivers it before the windows are read again.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        ShadowLooper.idleMainLooper();
        windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        assertFalse(windows.stream().anyMatch(v -> v.findViewById(R.id.dial_system) != null));
    }
}
