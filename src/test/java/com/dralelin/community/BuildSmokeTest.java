/*
 * Builds UserProtocolActivity through Robolectric's full create-to-resume path. It then checks the
 * toolbar title text and the hidden setting button, and that clicking back leaves the activity
 * finishing.
 */
package com.dralelin.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dralelin.community.Activity.RegisterActivity.UserProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user agreement opens with its layout, and its back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

    @Test
    public void userProtocolShowsAndBackCloses() {
        UserProtocolActivity activity = Robolectric.buildActivity(UserProtocolActivity.class).setup().get();

        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.GONE, activity.toolbar_setting.getVisibility());

        activity.findViewById(R.id.toolbar_back).performClick();
        // isFinishing is checked rather than a destroyed state, because Robolectric does not run
        // the rest of the lifecycle after finish() on its own.
        assertTrue(activity.isFinishing());
    }
}
