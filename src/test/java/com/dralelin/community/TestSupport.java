package com.dralelin.community;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dralelin.community.Activity.LoginActivity.LoginActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Shared by the tests: the backend replacement in-process, and running the main looper while the app waits for it. */
public final class TestSupport {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private TestSupport() {
    }

    public static void startServer() {
        try {
            BackendServer.start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // 500 rounds of 20 ms give the 10 second limit. The condition is checked after each looper
        // run and before sleeping.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /**
     * Static, so the screens outlive a single test until destroyAll clears them.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts a screen as Android would (created, started, resumed, visible) and ends the finished ones; destroyAll() ends all. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Finished screens are destroyed before the next start, so their EventBus subscriptions
        // end before the new screen runs.
        for (Iterator<ActivityController<?>> it = screens.iterator(); it.hasNext(); ) {
            ActivityController<?> finished = it.next();
            if (finished.get().isFinishing()) {
                finished.pause().stop().destroy();
                it.remove();
            }
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The screen the app started last: checks that it is this one and starts it. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        // Compared by class name, so the wrong screen fails the test before anything is built.
        Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Destroys the screens started here (their EventBus subscriptions end with them), and a server that serve() started; for @After. */
    public static void destroyAll() {
        for (ActivityController<?> controller : screens) {
            controller.pause().stop().destroy();
        }
        screens.clear();
        // Only serve() sets this property. clearProperty returns the old value, so the server is
        // stopped only after a test that reseeded it.
        if (System.clearProperty("backend.seed") != null) {
            BackendServer.stop();
        }
    }

    /** The server's seed data file as text. */
    public static String seed() throws java.io.IOException {
        // The path is relative to the working directory, so the tests must run from the directory
        // that holds stubs/.
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/seed.json")), "UTF-8");
    }

    /** Runs this with no network, then goes back online. */
    public static void offline(Runnable run) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see no connection. The saved info is put back once
        // run returns.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        run.run();
        shadowOf(connectivity).setActiveNetworkInfo(online);
    }

    /** Restarts the server on this seed text for the rest of the test. */
    public static void serve(String seed) throws java.io.IOException {
        java.nio.file.Path file = java.nio.file.Files.createTempFile("seed", ".json");
        java.nio.file.Files.write(file, seed.getBytes("UTF-8"));
        // Set before the restart. destroyAll clears this property and stops the server afterwards.
        System.setProperty("backend.seed", file.toString());
        BackendServer.stop();
        startServer();
    }

    /** Logs in through the app's Login screen (e.g. "13800000001", "123456" of the seed) and starts the Main screen it opens. */
    public static MainActivity login(String id, String password) {
        startServer();
        // Started with a null intent, as if the screen were opened without extras.
        LoginActivity login = start(LoginActivity.class, null);
        login.mFamilyId.setText(id);
        login.mPwdEdit.setText(password);
        login.findViewById(R.id.login).performClick();
        // A successful login shows as the Login screen finishing. Main must then be the next
        // started screen.
        waitFor(login::isFinishing);
        return next(MainActivity.class);
    }
}
