package com.dralelin.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.view.View;

import com.dralelin.community.Activity.GuideActivity.GuideActivity;
import com.dralelin.community.Activity.LoadingActivity.LoadingActivity;
import com.dralelin.community.Activity.LoginActivity.LoginActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app's start (README): starts the backend replacement and runs the launcher, LoadingActivity, under Robolectric, letting
 * the main looper run in real time so the app goes on by itself; starts each screen and service the app starts, as Android would,
 * and prints each screen reached (and the toasts and dialogs). It acts as the user only where the app waits for one: it swipes
 * the first-run guide to its last page and taps its button, and with -Dlogin=id:password it logs in on the Login screen, then
 * starts the app a second time (auto-login). Not in the default test run: mvn test -Dtest=StartApp [-Dlogin=13800000001:123456]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        // Without -Dlogin the split yields one empty element, so the length check below stops the
        // run at the Login screen.
        String[] login = System.getProperty("login", "").split(":");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<ActivityController<?>> screens = new ArrayList<>();
        Intent next = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class);
        Activity top = null;
        boolean acted = false;
        int shownAt = 0;
        Object toast = null;
        Object dialog = null;
        // Simulated time advances in 20 ms steps up to 60 seconds. starts counts the app launches.
        for (int ms = 0, starts = 1; ms < 60000; ms += 20) {
            if (next != null) {
                // Finished screens are destroyed before the next one is built. The != null check
                // only lets the destroy chain run inside the predicate.
                screens.removeIf(s -> s.get().isFinishing() && s.pause().stop().destroy() != null);
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() drives create, start, resume and visible, as the system would for a new
                // screen.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, next).setup();
                screens.add(controller);
                top = controller.get();
                acted = false;
                shownAt = ms;
                System.out.println("screen: " + screen.getSimpleName());
            }
            // Only one started service is taken per step. Others are picked up in later steps.
            Intent service = app.getNextStartedService();
            if (service != null) {
                Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, service).create().startCommand(0, 0);
                System.out.println("service: " + type.getSimpleName());
            }
            // Compared by reference, so each new toast or dialog is printed once, when it first
            // appears.
            if (ShadowToast.getLatestToast() != toast) {
                toast = ShadowToast.getLatestToast();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (ShadowAlertDialog.getLatestAlertDialog() != dialog) {
                dialog = ShadowAlertDialog.getLatestAlertDialog();
                System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle());
            }
            // acted limits each scripted user action to once per screen. It is reset whenever a
            // new screen starts.
            if (top instanceof GuideActivity && !acted) {
                GuideActivity guide = (GuideActivity) top;
                guide.mViewPager.setCurrentItem(guide.mViewPager.getAdapter().getCount() - 1);
                guide.mBtn.performClick();
                acted = true;
            }
            if (top instanceof LoginActivity && !acted) {
                // Without credentials the run stops here rather than waiting at the form for the
                // full minute.
                if (login.length < 2) {
                    break;
                }
                ((LoginActivity) top).mFamilyId.setText(login[0]);
                ((LoginActivity) top).mPwdEdit.setText(login[1]);
                top.findViewById(R.id.login).performClick();
                acted = true;
            }
            // After Main has shown for 3 seconds, the first launch restarts the app from
            // LoadingActivity. On the second launch starts++ returns 2 and the run ends.
            if (top instanceof MainActivity && ms - shownAt >= 3000) {
                if (starts++ == 2) {
                    break;
                }
                System.out.println("--- the app is started again ---");
                screens.forEach(s -> s.pause().stop().destroy());
                screens.clear();
                next = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class);
                // continue skips the sleep and the read of the next started activity, so the fresh
                // LoadingActivity intent is used in the next step.
                continue;
            }
            // The real sleep lets background request threads progress while the looper advances by
            // the same 20 ms.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            // This is null when nothing new was started, which leaves the current screen on top.
            next = app.getNextStartedActivity();
        }
    }
}
