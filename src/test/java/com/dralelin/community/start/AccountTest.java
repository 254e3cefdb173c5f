/*
 * Covers the account screens against the local BackendServer. It checks login field checks and
 * errors, the background login driven by a LoginEvent on EventBus, and registration with an SMS
 * code. It also covers binding a family by number and password, by the built-in test family or by
 * handing off to the QR scanner, and the password reset. Each test starts on a fresh LoginActivity
 * opened in openLogin. nextStartGoesTo checks which screen the stored credentials lead to after
 * the splash on a cold start. SMS codes are read straight from BackendServer.lastCode, and results
 * that come back from the server are awaited as toasts.
 */
package com.dralelin.community.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;

import com.dralelin.community.Activity.ForgetPasswordActivity.ForgetPasswordActivity;
import com.dralelin.community.Activity.LoadingActivity.LoadingActivity;
import com.dralelin.community.Activity.LoginActivity.CaptureActivity;
import com.dralelin.community.Activity.LoginActivity.LoginActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.RegisterActivity.BindFamilyActivity;
import com.dralelin.community.Activity.RegisterActivity.RegisterActivity;
import com.dralelin.community.Activity.RegisterActivity.UserProtocolActivity;
import com.dralelin.community.R;
import com.dralelin.community.TestSupport;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.LoginEvent;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;

import backend.BackendServer;

/** Login, register and bind, bind to the test family or by QR code, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The Login screen opened before each test; several tests check whether it finishes or stays.
     */
    private LoginActivity login;

    @Before
    public void openLogin() {
        TestSupport.startServer();
        login = TestSupport.start(LoginActivity.class, null);
    }

    @After
    public void end() {
        // Destroys what TestSupport started during the test.
        TestSupport.destroyAll();
    }

    private static void waitForToast(String text) {
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginChecksFieldsAndPasswordThenOpensMain() {
        login.findViewById(R.id.login).performClick();
        // The empty-field checks toast at once, without a server round trip, so they are asserted
        // directly rather than awaited.
        assertEquals(login.getString(R.string.groupId_empty_tips), ShadowToast.getTextOfLatestToast());
        login.mFamilyId.setText("13800000001");
        login.findViewById(R.id.login).performClick();
        assertEquals(login.getString(R.string.pwd_empty_tips), ShadowToast.getTextOfLatestToast());
        login.mPwdEdit.setText("wrong");
        login.findViewById(R.id.login).performClick();
        // A wrong password is only known from the server's reply, so this toast is awaited.
        waitForToast("密码错误");

        login.mPwdEdit.setText("123456");
        // The Done key on the password field logs in just as the button does.
        login.mPwdEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.waitFor(login::isFinishing);
        TestSupport.next(MainActivity.class);
        // A successful login stores the number and password, which is what lets nextStartGoesTo
        // log in on a later start.
        assertEquals("13800000001", PrefsStore.getGroupId(login));
        assertEquals("123456", PrefsStore.getGroupPwd(login));
        // The group id comes from the account's family on the server, not from what was typed.
        assertEquals("10001", UserSession.getGroupId());
    }

    @Test
    public void loginEventShowsProgressWithoutHoldingTheMainThreadThenLogsIn() {
        long begin = System.nanoTime();
        EventBus.getDefault().post(new LoginEvent(true, "13800000001", "123456"));
        // post runs its subscribers before returning, so a post that takes longer than 1.5 s would
        // mean the login work held the posting thread.
        assertTrue(System.nanoTime() - begin < TimeUnit.MILLISECONDS.toNanos(1500));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Advances the main looper's clock so delayed steps of the login run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestSupport.waitFor(login::isFinishing);
        TestSupport.next(MainActivity.class);
    }

    /** Starts the app anew from the launcher with what is stored, and starts the screen it goes to after the splash. */
    private static void nextStartGoesTo(Class<? extends android.app.Activity> screen) {
        TestSupport.destroyAll();
        LoadingActivity loading = TestSupport.start(LoadingActivity.class, null);
        // Three seconds of looper time carry the splash past its delay.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        TestSupport.waitFor(loading::isFinishing);
        TestSupport.next(screen);
    }

    @Test
    public void familyNumberLoginOpensRegisterAndSoDoesTheNextStart() {
        // These are the family's own number and password, not a phone account's; Login sends them
        // to Register instead of Main.
        login.mFamilyId.setText("10001");
        login.mPwdEdit.setText("666666");
        login.findViewById(R.id.login).performClick();
        TestSupport.waitFor(login::isFinishing);
        TestSupport.next(RegisterActivity.class);
        // The stored family credentials make the next cold start land on Register again.
        nextStartGoesTo(RegisterActivity.class);
    }

    @Test
    public void registerWithSmsCodeThenBindFamilyAndNextStartLogsIn() {
        login.findViewById(R.id.btn_register).performClick();
        RegisterActivity register = TestSupport.next(RegisterActivity.class);
        // A seven-digit number is rejected locally before any code is requested.
        register.edit_phone.setText("1380000");
        register.btn_getcode.performClick();
        assertEquals(register.getString(R.string.phone_error_tips), ShadowToast.getTextOfLatestToast());
        // A fresh 11-digit number per run, such as "139" + 10012345 = "13910012345", so the server
        // sees an unused phone.
        String phone = "139" + (10000000 + System.nanoTime() % 90000000);
        register.edit_phone.setText(phone);
        register.btn_getcode.performClick();
        // The button is disabled as soon as the request leaves, before the server's toast.
        assertFalse(register.btn_getcode.isEnabled());
        waitForToast("验证码已发送");

        register.edit_code.setText("x");
        register.edit_password.setText("12345");
        register.btn_register.performClick();
        // The length rule is checked locally before the wrong code ever reaches the server.
        assertEquals("密码长度不能小于6位", ShadowToast.getTextOfLatestToast());
        register.edit_password.setText("654321");
        register.btn_register.performClick();
        waitForToast("验证码错误");
        register.check_user.setChecked(false);
        // Unchecking the user agreement disables registration, and checking it again enables it.
        assertFalse(register.btn_register.isEnabled());
        register.check_user.setChecked(true);
        register.findViewById(R.id.protocol_user).performClick();
        TestSupport.next(UserProtocolActivity.class);

        // The real code from the backend completes registration, which leads to BindFamily.
        register.edit_code.setText(BackendServer.lastCode(phone));
        register.btn_register.performClick();
        TestSupport.waitFor(register::isFinishing);
        BindFamilyActivity bind = TestSupport.next(BindFamilyActivity.class);
        bind.edit_famileyid.setText("10001");
        bind.edit_famileypwd.setText("000000");
        bind.findViewById(R.id.btn_bind).performClick();
        // Wrong family password 000000; 666666 is the family's password.
        waitForToast("家庭号或密码错误");
        bind.edit_famileypwd.setText("666666");
        bind.findViewById(R.id.btn_bind).performClick();
        TestSupport.waitFor(bind::isFinishing);
        // Main is checked from the intent Bind started, rather than by starting it.
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());

        nextStartGoesTo(MainActivity.class);
        // After binding, the stored credentials log straight in to Main and restore the family's
        // group id.
        assertEquals("10001", UserSession.getGroupId());
    }

    @Test
    public void registerWithACodeRequestedBeforeThisScreenOpensBindFamily() {
        String phone = "136" + (10000000 + System.nanoTime() % 90000000);
        // The code is requested outside RegisterActivity, so its get-code button is never pressed.
        // Registration must still accept the code.
        new RequestSender(RuntimeEnvironment.getApplication()).sendVerifyCode(phone);
        TestSupport.waitFor(() -> BackendServer.lastCode(phone) != null);
        login.findViewById(R.id.btn_register).performClick();
        RegisterActivity register = TestSupport.next(RegisterActivity.class);
        register.edit_phone.setText(phone);
        register.edit_code.setText(BackendServer.lastCode(phone));
        register.edit_password.setText("654321");
        register.btn_register.performClick();
        TestSupport.waitFor(register::isFinishing);
        TestSupport.next(BindFamilyActivity.class);
    }

    @Test
    public void accountWithoutFamilyBindsTestFamilyOrScansCode() {
        // "137" keeps these numbers apart from the other tests' 136 and 139 ranges.
        String phone = "137" + (10000000 + System.nanoTime() % 90000000);
        RequestSender sender = new RequestSender(RuntimeEnvironment.getApplication());
        sender.sendVerifyCode(phone);
        TestSupport.waitFor(() -> BackendServer.lastCode(phone) != null);
        sender.register(phone, "123456", BackendServer.lastCode(phone));
        // Waits until lastCode turns null again before logging in, which this test takes as the
        // sign that registration has gone through.
        TestSupport.waitFor(() -> BackendServer.lastCode(phone) == null);
        login.mFamilyId.setText(phone);
        login.mPwdEdit.setText("123456");
        login.findViewById(R.id.login).performClick();
        TestSupport.waitFor(login::isFinishing);
        BindFamilyActivity bind = TestSupport.next(BindFamilyActivity.class);

        bind.findViewById(R.id.btn_logincode).performClick();
        // Only the intent to the scanner is checked; CaptureTest covers the scan itself.
        assertEquals(CaptureActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        bind.findViewById(R.id.btn_logintest).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The test-family dialog's login binds without typing, to UserSession.DEFAULT_GROUP_ID.
        dialog.findViewById(R.id.btn_login).performClick();
        TestSupport.waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(UserSession.DEFAULT_GROUP_ID, UserSession.getGroupId());
        TestSupport.next(MainActivity.class);
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        // On this screen the button with id btn_login_test opens ForgetPasswordActivity.
        login.findViewById(R.id.btn_login_test).performClick();
        ForgetPasswordActivity forget = TestSupport.next(ForgetPasswordActivity.class);
        forget.findViewById(R.id.btn_getcode).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // 13800000002 is a seeded account, so the server accepts a reset code for it.
        setText(forget, R.id.edit_phone, "13800000002");
        forget.findViewById(R.id.btn_getcode).performClick();
        assertFalse(forget.findViewById(R.id.btn_getcode).isClickable()); // no second code and timer while counting down
        waitForToast("验证码已发送");

        setText(forget, R.id.edit_code, "x");
        setText(forget, R.id.edit_password, "123456");
        forget.findViewById(R.id.btn_bind).performClick();
        // A wrong code fails on the server and leaves the screen open.
        waitForToast("修改失败");
        setText(forget, R.id.edit_code, BackendServer.lastCode("13800000002"));
        forget.findViewById(R.id.btn_bind).performClick();
        waitForToast("修改成功");
        assertTrue(forget.isFinishing());
        // The reset finishes its own screen and starts nothing, so the user returns to the
        // existing Login.
        assertFalse(login.isFinishing()); // back to the Login it came from, no second one
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    /**
     * The reset screen's fields are reached by id rather than through public fields.
     */
    private static void setText(android.app.Activity screen, int id, String text) {
        ((android.widget.EditText) screen.findViewById(id)).setText(text);
    }
}
