/*
 * Robolectric tests of the launch path from LoadingActivity. On the first run it hands over to a
 * three-page guide, whose button shows only on the last page and leads to login. On later runs it
 * logs in with the family id and password kept in preferences, and the server reply decides which
 * screen opens. A test server is started before each test, and the opened screens are torn down
 * after it.
 */
package com.dralelin.community.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.dralelin.community.Activity.GuideActivity.GuideActivity;
import com.dralelin.community.Activity.LoadingActivity.LoadingActivity;
import com.dralelin.community.Activity.LoginActivity.LoginActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.RegisterActivity.BindFamilyActivity;
import com.dralelin.community.Activity.RegisterActivity.RegisterActivity;
import com.dralelin.community.TestSupport;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The launcher: the guide on the first run, then the auto-login with the stored family id and password. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() {
        // Launch can log in over the network, so the server must be up before any activity starts.
        TestSupport.startServer();
    }

    @After
    public void end() {
        TestSupport.destroyAll();
    }

    @Test
    public void firstRunShowsThreeGuidePagesThenLogin() {
        // With fresh preferences the splash finishes at once and hands over to the guide.
        assertTrue(TestSupport.start(LoadingActivity.class, null).isFinishing());
        GuideActivity guide = TestSupport.next(GuideActivity.class);
        assertEquals(3, guide.mViewPager.getAdapter().getCount());
        // The start button stays hidden until the last of the three pages.
        assertEquals(View.INVISIBLE, guide.mBtn.getVisibility());

        guide.mViewPager.setCurrentItem(2);
        assertEquals(View.VISIBLE, guide.mBtn.getVisibility());
        guide.mBtn.performClick();
        assertTrue(guide.isFinishing());
        TestSupport.next(LoginActivity.class);
        // Leaving the guide clears the first-run flag, so the next launch goes straight to
        // auto-login.
        assertFalse(PrefsStore.isFirstLogin(guide));
    }

    @Test
    public void laterRunsLogInAndGoWhereTheServerSays() {
        // A bound account goes to Main and an account without a family goes to binding. The second
        // credential pair goes to registration, and a wrong password returns to login with the
        // server's error text as a toast.
        assertEquals(MainActivity.class.getName(), launchWith("13800000001", "123456"));
        assertEquals("10001", UserSession.getGroupId());
        assertEquals(BindFamilyActivity.class.getName(), launchWith("13800000002", "123456"));
        assertEquals("20002", UserSession.getLoginId());
        assertEquals(RegisterActivity.class.getName(), launchWith("10001", "666666"));
        assertEquals(LoginActivity.class.getName(), launchWith("13800000001", "wrong"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the app with these stored credentials; returns the screen it goes to after the splash. */
    private static String launchWith(String groupId, String password) {
        // Close the previous launch's screens, then store credentials and clear the first-run
        // flag, so LoadingActivity takes the auto-login branch.
        TestSupport.destroyAll();
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.setFirstLogin(app, false);
        PrefsStore.setGroupId(app, groupId);
        PrefsStore.setGroupPwd(app, password);
        LoadingActivity loading = TestSupport.start(LoadingActivity.class, null);
        // Advance the main looper three seconds so the splash delay runs out, then wait for the
        // background login to finish the splash.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        TestSupport.waitFor(loading::isFinishing);
        // The popped intent is where the splash went; popping it leaves the queue empty for the
        // next launch.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }
}
