package com.dralelin.community.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dralelin.community.response.LoginResponse;
import com.dralelin.community.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class RequestSenderTest {
    public static class Receiver {
        LoginResponse response;

        public void onEventMainThread(LoginResponse response) {
            this.response = response;
        }
    }

    @Test
    public void loginRequestReachesBackendAndPostsItsEvent() throws Exception {
        BackendServer.start();
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        new RequestSender(RuntimeEnvironment.getApplication()).verifyGroupPassword(UserSession.DEFAULT_USER_ID, UserSession.DEFAULT_PASSWORD);
        for (int i = 0; i < 250 && receiver.response == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        EventBus.getDefault().unregister(receiver);
        assertNotNull(receiver.response);
        assertTrue(receiver.response.getErrorMessage(), receiver.response.getSuccess());
        UserSession.applyUserDetails(receiver.response);
        assertEquals(UserSession.DEFAULT_USER_ID, UserSession.getUserId());
        assertTrue(UserSession.isDefaultUser());
    }
}
