/*
 * Robolectric tests of the Mine tab and the screens it opens, run against the in-process
 * BackendServer. They cover head photo and nickname, family members and unbinding, SOS numbers,
 * medical records and their picture preview, feedback, password change, settings, the floating
 * dial button, logout with rebinding, and addresses. The tests after the rules marker check the
 * validation each form does before it sends anything. Most tests start at mine(), which logs in
 * and selects the third tab; open() then clicks a row and returns the screen it started. Some
 * tests stop the server early to force failures, and tearDown stops it after every test.
 */
package com.dralelin.community.user;

import static com.dralelin.community.TestSupport.next;
import static com.dralelin.community.TestSupport.start;
import static com.dralelin.community.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dralelin.community.Activity.FamilyMessageActivity.FamilyMessageActivity;
import com.dralelin.community.Activity.LoginActivity.LoginActivity;
import com.dralelin.community.Activity.MainActivity.FragmentAdapter;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.MessageActivity.MessageActivity;
import com.dralelin.community.Activity.RegisterActivity.BindFamilyActivity;
import com.dralelin.community.Activity.User.FamilyPersonalActivity.FamilyPersonalActivity;
import com.dralelin.community.Activity.User.UserAboutActivity.UserAboutActivity;
import com.dralelin.community.Activity.User.UserAddressActivity.ConsigneeAddressActivity;
import com.dralelin.community.Activity.User.UserAddressActivity.EditAddressActivity;
import com.dralelin.community.Activity.User.UserCenterActivity.UserCenterActivity;
import com.dralelin.community.Activity.User.UserFamilyActivity.UserFamilyActivity;
import com.dralelin.community.Activity.User.UserMedicalRecordActivity.GridPicPreviewActivity;
import com.dralelin.community.Activity.User.UserMedicalRecordActivity.MedicalRecordAddActivity;
import com.dralelin.community.Activity.User.UserMedicalRecordActivity.UserMedicalRecordActivity;
import com.dralelin.community.Activity.User.UserModifyPwdActivity.UserModifyPwdActivity;
import com.dralelin.community.Activity.User.UserNicknameActivity.NicknameActivity;
import com.dralelin.community.Activity.User.UserSayActivity.UserSayActivity;
import com.dralelin.community.Activity.User.UserScoreActivity.UserScoreActivity;
import com.dralelin.community.Activity.User.UserSettingActivity.DialPopupManager;
import com.dralelin.community.Activity.User.UserSettingActivity.UserSettingActivity;
import com.dralelin.community.Activity.User.UserSosActivity.UserSosActivity;
import com.dralelin.community.Fragment.UserFragment.UserFragment;
import com.dralelin.community.R;
import com.dralelin.community.Service.UpdateService;
import com.dralelin.community.TestSupport;
import com.dralelin.community.model.FamilyMember;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.PrefsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** The user centre: each job from Main's Mine tab against the backend replacement, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    @After
    public void tearDown() {
        // Screens go first, then the backend, whether or not the test already stopped it.
        TestSupport.destroyAll();
        BackendServer.stop();
    }

    @Test
    public void mineTabShowsSessionUnreadDotAndOpensEachRow() {
        MainActivity main = mine();
        // The Mine page is the third fragment held by Main's pager adapter; its fields are read
        // directly.
        UserFragment mine = (UserFragment) ((FragmentAdapter) main.getViewPager().getAdapter()).fragments.get(2);
        assertEquals("王小明", mine.nick_name.getText().toString());
        assertEquals("13800000001", mine.user_id.getText().toString());
        // The unread count arrives asynchronously; the badge becomes visible only once it is set.
        waitFor(() -> mine.message_num.getVisibility() == View.VISIBLE);
        assertEquals("4", mine.message_num.getText().toString());
        // redDotVisible is a private field of the tab's radio view, so it is read by reflection.
        assertTrue((Boolean) ReflectionHelpers.getField(main.mRadioGroup.getChildAt(2), "redDotVisible"));

        // rows and screens are parallel arrays: the row at each index must open the screen at the
        // same index.
        int[] rows = {R.id.user_center_row, R.id.family_row, R.id.sos_row, R.id.medical_record_row, R.id.message_row,
                R.id.family_message_row, R.id.setting_row, R.id.address_row};
        Class[] screens = {UserCenterActivity.class, UserFamilyActivity.class, UserSosActivity.class, UserMedicalRecordActivity.class,
                MessageActivity.class, FamilyMessageActivity.class, UserSettingActivity.class, ConsigneeAddressActivity.class};
        for (int i = 0; i < rows.length; i++) {
            mine.getView().findViewById(rows[i]).performClick();
            // Popping each intent keeps the next iteration from seeing the previous row's screen.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void userCentreChangesHeadPhotoAndNickname() {
        UserCenterActivity centre = open(mine(), R.id.user_center_row, UserCenterActivity.class);
        assertEquals("王小明", centre.nick_name.getText().toString());
        // The head-image row opens a popup. takePhoto answers its camera request, and the upload's
        // success toast comes back asynchronously.
        centre.head_image_layout.performClick();
        takePhoto(centre);
        waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        // The session's avatar URL now points at the uploaded client image path; the URL itself is
        // the failure message.
        assertTrue(UserSession.getAvatarUrl(), UserSession.getAvatarUrl().contains("/files/clientImg"));

        centre.nick_name_layout.performClick();
        NicknameActivity nick = next(NicknameActivity.class);
        nick.nickname_edit.setText("");
        // An empty nickname is refused with a toast before any request is sent.
        saveSays(nick.toolbar_save, nick.getString(R.string.nick_null));
        nick.nickname_edit.setText("小明");
        nick.toolbar_save.performClick();
        waitFor(() -> nick.getString(R.string.modify_nick_success).equals(ShadowToast.getTextOfLatestToast()));
        // The user centre still open behind shows the new nickname without being reopened.
        assertEquals("小明", centre.nick_name.getText().toString());
    }

    @Test
    public void familyListsMembersChangesAPhotoAndUnbinds() {
        UserFamilyActivity family = open(mine(), R.id.family_row, UserFamilyActivity.class);
        assertEquals("10001", family.user_id.getText().toString());
        // The family list holds the two members the backend returns.
        assertEquals(2, family.mListView.getCount());
        shadowOf(family.mListView).performItemClick(0);
        FamilyPersonalActivity member = next(FamilyPersonalActivity.class);
        assertEquals("王建国", member.name.getText().toString());
        member.head_image_layout.performClick();
        takePhoto(member);
        waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        // The session's first member carries the new photo URL after the upload.
        assertTrue(((FamilyMember) UserSession.getUsers().get(0)).getPhotoUrl().contains("/files/groupUserFace"));

        // Unbinding reports success, opens the bind screen, and resets the session group id to
        // "0".
        family.release_bound_btn.performClick();
        waitFor(() -> "已解除绑定".equals(ShadowToast.getTextOfLatestToast()));
        next(BindFamilyActivity.class);
        assertEquals("0", UserSession.getGroupId());
    }

    @Test
    public void familyUnbindThatFailsSaysSo() {
        UserFamilyActivity family = open(mine(), R.id.family_row, UserFamilyActivity.class);
        // With the server stopped the unbind request fails, and the screen says so with a toast.
        BackendServer.stop();
        family.release_bound_btn.performClick();
        waitFor(() -> "解除绑定失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sosNumbersLoadWithStateAndSave() {
        UserSosActivity sos = open(mine(), R.id.sos_row, UserSosActivity.class);
        // The first SOS number loads from the backend, and the hint shows the text for numbers
        // already set.
        waitFor(() -> "13800000001".equals(sos.sos_num0.getText().toString()));
        assertEquals(sos.getString(R.string.sos_setting_hint2), sos.sos_hint.getText().toString());
        sos.sos_num1.setText("13912345678");
        sos.toolbar_save.performClick();
        // A successful save switches the hint to its first text.
        waitFor(() -> sos.getString(R.string.sos_setting_hint1).equals(sos.sos_hint.getText().toString()));

        // A fresh screen reloads from the backend and shows the saved second number, so the save
        // reached the server.
        UserSosActivity again = start(UserSosActivity.class, null);
        waitFor(() -> "13912345678".equals(again.sos_num1.getText().toString()));
        assertEquals(sos.getString(R.string.sos_setting_hint1), again.sos_hint.getText().toString());
    }

    @Test
    public void medicalRecordsListAndAdd() {
        UserMedicalRecordActivity list = open(mine(), R.id.medical_record_row, UserMedicalRecordActivity.class);
        // rows() ignores header and footer views; one record is listed at first.
        waitFor(() -> rows(list.listView) == 1);
        list.toolbar_save.performClick();
        MedicalRecordAddActivity add = next(MedicalRecordAddActivity.class);
        add.sex_layout.performClick();
        // The sex row opens a popup; its button with id btn_pick_photo sets the value checked on
        // the next line.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        assertEquals("女", add.sex.getText().toString());
        fill(add, "张三", "30", "13912345678", "310104199001010022");
        add.toolbar_save.performClick();
        // Saving finishes the add screen, and the list behind it refreshes to two records.
        waitFor(add::isFinishing);
        waitFor(() -> rows(list.listView) == 2);
    }

    @Test
    public void medicalRecordOpensPreviewsAndDeletesAPicture() {
        UserMedicalRecordActivity list = open(mine(), R.id.medical_record_row, UserMedicalRecordActivity.class);
        waitFor(() -> rows(list.listView) == 1);
        // Position 1 is the only record; with one data row, position 0 belongs to the header.
        shadowOf(list.listView).performItemClick(1);
        MedicalRecordAddActivity record = next(MedicalRecordAddActivity.class);
        // The record's fields are filled asynchronously after the screen opens.
        waitFor(() -> "王建国".equals(record.ask_name.getText().toString()));
        assertEquals("13900000011", record.book_mobile.getText().toString());
        TextView pics = record.findViewById(R.id.record_pics);
        // The label shows the record's picture count in brackets.
        assertEquals("病历图片(2)", pics.getText().toString());

        pics.performClick();
        GridPicPreviewActivity preview = next(GridPicPreviewActivity.class);
        // The preview title is current/total, and the toolbar save button deletes the picture
        // shown, so 1/2 becomes 1/1.
        assertEquals("1/2", preview.toolbar_title.getText().toString());
        preview.toolbar_save.performClick();
        assertEquals("1/1", preview.toolbar_title.getText().toString());
        // Leaving by the toolbar arrow returns the shortened list, and the record's count drops to
        // one.
        preview.findViewById(R.id.toolbar_back).performClick();
        assertEquals("病历图片(1)", pics.getText().toString());
    }

    @Test
    public void recordPicturePreviewLeftWithTheBackKeyKeepsItsDeletions() {
        UserMedicalRecordActivity list = open(mine(), R.id.medical_record_row, UserMedicalRecordActivity.class);
        waitFor(() -> rows(list.listView) == 1);
        shadowOf(list.listView).performItemClick(1);
        TextView pics = next(MedicalRecordAddActivity.class).findViewById(R.id.record_pics);
        waitFor(() -> "病历图片(2)".equals(pics.getText().toString()));
        pics.performClick();
        GridPicPreviewActivity preview = next(GridPicPreviewActivity.class);
        preview.toolbar_save.performClick();
        // The back key must hand the deletion back just as the toolbar arrow does.
        preview.onBackPressed();
        assertEquals("病历图片(1)", pics.getText().toString());
    }

    @Test
    public void feedbackShowsPagesBackSendsThanksAndEndsAFailedPull() {
        UserSayActivity say = open(settings(), R.id.say_something_layout, UserSayActivity.class);
        // Two feedback entries load first, and a pull-down adds one more page, making three.
        waitFor(() -> rows(say.mListView) == 2);
        pull(say.mListView);
        waitFor(() -> rows(say.mListView) == 3);

        // An empty submission is refused with a toast before sending.
        saveSays(say.submit_btn, say.getString(R.string.null_message));
        say.feedback_edit.setText("请增加夜间模式");
        say.submit_btn.performClick();
        // Sending adds the message as a row. About half a second later a reply row follows, making
        // five.
        waitFor(() -> rows(say.mListView) == 4);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(5, rows(say.mListView));

        // With the server down, a pull ends in the server-busy toast. The list's private
        // refreshing flag, read by reflection, must be false again afterwards.
        BackendServer.stop();
        pull(say.mListView);
        waitFor(() -> say.getString(R.string.server_busy).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse((Boolean) ReflectionHelpers.getField(say.mListView, "refreshing"));
    }

    @Test
    public void changePasswordLogsOutAndTheNewOneLogsIn() {
        UserModifyPwdActivity pwd = open(settings(), R.id.modify_password_layout, UserModifyPwdActivity.class);
        pwd.old_password.setText("123456");
        pwd.new_password.setText("654321");
        // Confirm becomes clickable only once both fields pass the rules checked in
        // passwordNeedsTheStoredOldOneAndSixCharacters.
        waitFor(pwd.modify_pwd_enter::isClickable);
        pwd.modify_pwd_enter.performClick();
        // Success shows a dialog asking for a new login; confirming it logs out and opens login.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        clickPositive(pwd.getString(R.string.pwd_restart));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(LoginActivity.class);
        // The backend now accepts the new password.
        TestSupport.login("13800000001", "654321");
    }

    @Test
    public void settingsShowNewVersionSwitchPushAndOpenTheirPages() {
        UserSettingActivity settings = settings();
        // Once the version check returns, the version line shows the newer server version with the
        // new-version marker.
        waitFor(() -> "1.1.0   新".equals(settings.version.getText().toString()));
        // The push switch must flip the stored preference whatever its starting value.
        boolean push = PrefsStore.isReceivePush(settings);
        settings.switch_push.performClick();
        assertEquals(!push, PrefsStore.isReceivePush(settings));

        settings.findViewById(R.id.version_layout).performClick();
        // Tapping the version row starts the update service on demand.
        assertEquals(UpdateService.class.getName(), shadowOf(settings).getNextStartedService().getComponent().getClassName());
        UserAboutActivity about = open(settings, R.id.about_xite_layout, UserAboutActivity.class);
        // The about page loads the URL held in the about string resource.
        assertEquals(about.getString(R.string.about), shadowOf(about.web).getLastLoadedUrl());
        UserScoreActivity score = open(settings, R.id.give_score_layout, UserScoreActivity.class);
        // Rating opens the app's store page as a market URI.
        assertEquals("market://details?id=com.dralelin.community", shadowOf(score).getNextStartedActivity().getDataString());
    }

    @Test
    public void dialButtonAsksThenCallsTheCurrentMember() {
        UserSettingActivity settings = settings();
        settings.switch_dialog.performClick();
        assertTrue(PrefsStore.isDialogShown(settings));
        // dialView is a private static field of DialPopupManager, read by reflection; it holds the
        // floating window's view while the button is shown.
        View dial = ((View) ReflectionHelpers.getStaticField(DialPopupManager.class, "dialView")).findViewById(R.id.dial_system);
        // A down and an up at the same point, with no move between them, make a tap rather than a
        // drag.
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // The confirmation names the current family member, and confirming dials that member's
        // number.
        clickPositive("王建国");
        assertEquals("tel:13900000011", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // Switching off removes the window and clears the static view.
        settings.switch_dialog.performClick();
        assertNull(ReflectionHelpers.getStaticField(DialPopupManager.class, "dialView"));
    }

    @Test
    public void logoutReturnsToLogin() {
        UserSettingActivity settings = settings();
        // Logout asks for confirmation, then opens login and leaves an empty stored password.
        settings.exit_app_btn.performClick();
        clickPositive("确认退出账号?");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        LoginActivity login = next(LoginActivity.class);
        assertEquals("", PrefsStore.getGroupPwd(settings));

        login.mFamilyId.setText("13800000002"); // an account with no family binds one, and Main opens
        login.mPwdEdit.setText("123456");
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        BindFamilyActivity bind = next(BindFamilyActivity.class);
        // Binding with the family id and password finishes the bind screen and opens Main.
        bind.edit_famileyid.setText("10001");
        bind.edit_famileypwd.setText("666666");
        bind.findViewById(R.id.btn_bind).performClick();
        waitFor(bind::isFinishing);
        next(MainActivity.class);
    }

    @Test
    public void consigneeAddressesListAndEdit() {
        ConsigneeAddressActivity addresses = open(mine(), R.id.address_row, ConsigneeAddressActivity.class);
        // One address is listed, and tapping it opens the edit screen.
        assertEquals(1, addresses.mlist.getCount());
        shadowOf(addresses.mlist).performItemClick(0);
        next(EditAddressActivity.class);
    }

    // ---- the rules ----

    @Test
    public void medicalRecordFormChecksEachField() {
        TestSupport.login("13800000001", "123456");
        // The form is opened directly with isAdd true, without going through the list.
        MedicalRecordAddActivity add = start(MedicalRecordAddActivity.class, new Intent().putExtra("isAdd", true));
        // Each fill leaves exactly one field invalid, in order: empty name, non-numeric age, short
        // mobile, short ID number. Each one must produce its own toast.
        fill(add, "", "30", "13912345678", "310104199001010022");
        saveSays(add.toolbar_save, "请填写姓名");
        fill(add, "张三", "abc", "13912345678", "310104199001010022");
        saveSays(add.toolbar_save, "年龄格式不正确");
        fill(add, "张三", "30", "1391234", "310104199001010022");
        saveSays(add.toolbar_save, "手机号码格式不正确");
        fill(add, "张三", "30", "13912345678", "3101");
        saveSays(add.toolbar_save, "身份证格式不正确");
    }

    @Test
    public void sosChecksNumbersShowsUnsetStateAndFailedSave() {
        TestSupport.login("13800000001", "123456");
        // Index 1 selects the second family member, whose SOS state the hint then shows as unset.
        UserSession.setCurrentIndex(1);
        UserSosActivity sos = start(UserSosActivity.class, null);
        waitFor(() -> sos.getString(R.string.sos_setting_hint3).equals(sos.sos_hint.getText().toString()));
        // With no number the save asks for one, and a number starting with 2 fails the mobile
        // pattern.
        saveSays(sos.toolbar_save, sos.getString(R.string.input_sos_number));
        sos.sos_num0.setText("23912345678");
        saveSays(sos.toolbar_save, sos.getString(R.string.input_pattern_mobile));
        sos.sos_num0.setText("13912345678");
        // A valid number with the server down ends in the save-failed toast.
        BackendServer.stop();
        sos.toolbar_save.performClick();
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordNeedsTheStoredOldOneAndSixCharacters() {
        TestSupport.login("13800000001", "123456");
        UserModifyPwdActivity pwd = start(UserModifyPwdActivity.class, null);
        // A matching old password and six new characters enable confirm, and five characters
        // disable it again.
        pwd.old_password.setText("123456");
        pwd.new_password.setText("123456");
        waitFor(pwd.modify_pwd_enter::isClickable);
        pwd.new_password.setText("12345");
        waitFor(() -> !pwd.modify_pwd_enter.isClickable());
        // Moving focus off the old field checks it against the stored password, and a mismatch
        // shows the first hint text.
        pwd.old_password.setText("000000");
        pwd.old_password.requestFocus();
        pwd.new_password.requestFocus();
        assertEquals(pwd.getString(R.string.pwd_hint1), pwd.old_password_hint.getText().toString());
        pwd.onBackPressed();
    }

    // ---- helpers ----

    static MainActivity mine() {
        // open() looks up rows in this tab's fragment view, so the tab must be selected first.
        MainActivity main = TestSupport.login("13800000001", "123456");
        main.findViewById(R.id.user_radio).performClick();
        return main;
    }

    static UserSettingActivity settings() {
        return open(mine(), R.id.setting_row, UserSettingActivity.class);
    }

    /** Clicks the view (on Main: the row of the Mine tab) and starts the screen it opened. */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        // On Main the rows live in the Mine fragment's view; on any other screen they are searched
        // in the window's decor view.
        View root = from instanceof MainActivity
                ? ((UserFragment) ((FragmentAdapter) ((MainActivity) from).getViewPager().getAdapter()).fragments.get(2)).getView()
                : from.getWindow().getDecorView();
        root.findViewById(id).performClick();
        return next(screen);
    }

    /** Picks "take photo" in the open head popup and answers the camera with a small picture. */
    static void takePhoto(Activity activity) {
        // The take-photo path needs mounted external storage in the shadow environment before it
        // asks for the camera.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_take_photo).performClick();
        // The camera is started for a result; answering with a 40 by 40 bitmap under the extra key
        // data completes the capture.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
    }

    static void fill(MedicalRecordAddActivity add, String name, String age, String mobile, String idCard) {
        // All four fields are set on every call, so an invalid value from a previous call does not
        // linger.
        add.ask_name.setText(name);
        add.age.setText(age);
        add.book_mobile.setText(mobile);
        add.book_iccard.setText(idCard);
    }

    static void saveSays(View save, String toast) {
        // The assertion runs right after the click with no waiting, so the toast must come from
        // the click itself, before any request.
        save.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static void clickPositive(String message) {
        // The latest dialog's custom message view must contain the expected words before its
        // positive button is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().contains(message));
        dialog.findViewById(R.id.positiveButton).performClick();
    }

    static void pull(ListView list) {
        // A down, a 1000-pixel downward move and an up sent to the list imitate a pull-to-refresh
        // gesture from the top.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 1000, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 1000, 0));
    }

    static int rows(ListView list) {
        // Only data rows are counted: a list with one header, one footer and three entries reports
        // getCount 5, and this returns 3.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
