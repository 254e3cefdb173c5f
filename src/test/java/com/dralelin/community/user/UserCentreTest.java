package com.dralelin.community.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.LoginResponse;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.PrefsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import de.greenrobot.event.EventBus;

/** The user centre (issue 8): each job from Main's Mine tab against the backend replacement, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    public static class LoginReceiver {
        LoginResponse response;

        public void onEventMainThread(LoginResponse response) {
            this.response = response;
        }
    }

    @After
    public void freshServer() {
        BackendServer.stop();
    }

    // ---- the jobs ----

    @Test
    public void mineTabShowsSessionUnreadDotAndOpensEachRow() {
        MainActivity main = mine();
        UserFragment mine = (UserFragment) ((FragmentAdapter) main.getViewPager().getAdapter()).fragments.get(2);
        assertEquals("王小明", mine.nick_name.getText().toString());
        assertEquals("13800000001", mine.user_id.getText().toString());
        TestSupport.waitFor(() -> mine.message_num.getVisibility() == View.VISIBLE);
        assertEquals("4", mine.message_num.getText().toString());
        assertTrue((Boolean) ReflectionHelpers.getField(main.mRadioGroup.getChildAt(2), "redDotVisible"));

        int[] rows = {R.id.user_center_row, R.id.family_row, R.id.sos_row, R.id.medical_record_row, R.id.message_row,
                R.id.family_message_row, R.id.setting_row, R.id.address_row};
        Class[] screens = {UserCenterActivity.class, UserFamilyActivity.class, UserSosActivity.class, UserMedicalRecordActivity.class,
                MessageActivity.class, FamilyMessageActivity.class, UserSettingActivity.class, ConsigneeAddressActivity.class};
        for (int i = 0; i < rows.length; i++) {
            mine.getView().findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void userCentreChangesHeadPhotoAndNickname() {
        UserCenterActivity centre = open(mine(), R.id.user_center_row);
        assertEquals("王小明", centre.nick_name.getText().toString());

        centre.head_image_layout.performClick();
        takePhoto(centre);
        TestSupport.waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(UserSession.getToken(), UserSession.getToken().contains("/files/clientImg"));

        centre.nick_name_layout.performClick();
        NicknameActivity nick = next(centre);
        nick.nickname_edit.setText("");
        nick.toolbar_save.performClick();
        assertEquals(nick.getString(R.string.nick_null), ShadowToast.getTextOfLatestToast());
        nick.nickname_edit.setText("小明");
        nick.toolbar_save.performClick();
        TestSupport.waitFor(() -> nick.getString(R.string.modify_nick_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小明", centre.nick_name.getText().toString());
    }

    @Test
    public void familyListsMembersChangesAPhotoAndUnbinds() {
        UserFamilyActivity family = open(mine(), R.id.family_row);
        assertEquals("10001", family.user_id.getText().toString());
        assertEquals(2, rows(family.mListView));
        shadowOf(family.mListView).performItemClick(0);
        FamilyPersonalActivity member = next(family);
        assertEquals("王建国", member.name.getText().toString());
        assertEquals("男", member.sex.getText().toString());

        member.head_image_layout.performClick();
        takePhoto(member);
        TestSupport.waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((FamilyMember) UserSession.getUsers().get(0)).getPhotoUrl().contains("/files/groupUserFace"));

        family.release_bound_btn.performClick();
        TestSupport.waitFor(() -> "已解除绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(BindFamilyActivity.class.getName(), shadowOf(family).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", UserSession.getUserId());
    }

    @Test
    public void sosNumbersLoadWithStateAndSave() {
        UserSosActivity sos = open(mine(), R.id.sos_row);
        TestSupport.waitFor(() -> "13800000001".equals(sos.sos_num0.getText().toString()));
        assertEquals(sos.getString(R.string.sos_setting_hint2), sos.sos_hint.getText().toString());

        sos.sos_num1.setText("13912345678");
        sos.toolbar_save.performClick();
        TestSupport.waitFor(() -> sos.getString(R.string.sos_setting_hint1).equals(sos.sos_hint.getText().toString()));

        UserSosActivity again = Robolectric.buildActivity(UserSosActivity.class).setup().get();
        TestSupport.waitFor(() -> "13912345678".equals(again.sos_num1.getText().toString()));
        assertEquals(sos.getString(R.string.sos_setting_hint1), again.sos_hint.getText().toString());
    }

    @Test
    public void medicalRecordsListAndAdd() {
        UserMedicalRecordActivity list = open(mine(), R.id.medical_record_row);
        TestSupport.waitFor(() -> rows(list.listView) == 1);
        list.toolbar_save.performClick();
        MedicalRecordAddActivity add = next(list);
        add.ask_name.setText("张三");
        add.sex_layout.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        assertEquals("女", add.sex.getText().toString());
        add.age.setText("30");
        add.book_mobile.setText("13912345678");
        add.book_iccard.setText("310104199001010022");
        add.toolbar_save.performClick();
        TestSupport.waitFor(add::isFinishing);
        TestSupport.waitFor(() -> rows(list.listView) == 2);
    }

    @Test
    public void medicalRecordOpensPreviewsAndDeletesAPicture() {
        UserMedicalRecordActivity list = open(mine(), R.id.medical_record_row);
        TestSupport.waitFor(() -> rows(list.listView) == 1);
        shadowOf((ListView) list.listView).performItemClick(1);
        MedicalRecordAddActivity record = next(list);
        TestSupport.waitFor(() -> "王建国".equals(record.ask_name.getText().toString()));
        assertEquals("13900000011", record.book_mobile.getText().toString());
        TextView pics = record.findViewById(R.id.record_pics);
        assertEquals("病历图片(2)", pics.getText().toString());

        pics.performClick();
        GridPicPreviewActivity preview = next(record);
        assertEquals("1/2", preview.toolbar_title.getText().toString());
        preview.toolbar_save.performClick();
        assertEquals("1/1", preview.toolbar_title.getText().toString());
        preview.findViewById(R.id.toolbar_back).performClick();
        assertEquals("病历图片(1)", pics.getText().toString());
    }

    @Test
    public void feedbackShowsPagesBackSendsAndThanks() {
        UserSayActivity say = open(settings(), R.id.say_something_layout);
        TestSupport.waitFor(() -> rows(say.mListView) == 2);
        pullDown(say.mListView);
        TestSupport.waitFor(() -> rows(say.mListView) == 3);

        say.submit_btn.performClick();
        assertEquals(say.getString(R.string.null_message), ShadowToast.getTextOfLatestToast());
        say.feedback_edit.setText("请增加夜间模式");
        say.submit_btn.performClick();
        TestSupport.waitFor(() -> rows(say.mListView) == 4);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(5, rows(say.mListView));
    }

    @Test
    public void changePasswordLogsOutAndTheNewOneLogsIn() {
        UserSettingActivity settings = settings();
        UserModifyPwdActivity pwd = open(settings, R.id.modify_password_layout);
        pwd.old_password.setText("123456");
        pwd.new_password.setText("654321");
        TestSupport.waitFor(pwd.modify_pwd_enter::isClickable);
        pwd.modify_pwd_enter.performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        clickPositive(pwd.getString(R.string.pwd_restart));
        TestSupport.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login("13800000001", "654321").getSuccess());
    }

    @Test
    public void settingsShowNewVersionSwitchesAndRows() {
        UserSettingActivity settings = settings();
        TestSupport.waitFor(() -> "1.1.0   新".equals(settings.version.getText().toString()));

        boolean push = PrefsStore.isReceivePush(settings);
        settings.switch_push.performClick();
        assertEquals(!push, PrefsStore.isReceivePush(settings));

        settings.findViewById(R.id.version_layout).performClick();
        assertEquals(UpdateService.class.getName(), shadowOf(settings).getNextStartedService().getComponent().getClassName());
        settings.findViewById(R.id.about_xite_layout).performClick();
        UserAboutActivity about = next(settings);
        assertEquals(about.getString(R.string.about), shadowOf(about.web).getLastLoadedUrl());
        settings.findViewById(R.id.give_score_layout).performClick();
        UserScoreActivity score = next(settings);
        assertEquals("market://details?id=com.dralelin.community", shadowOf(score).getNextStartedActivity().getDataString());
    }

    @Test
    public void dialButtonAsksThenCallsTheCurrentMember() {
        UserSettingActivity settings = settings();
        settings.switch_dialog.performClick();
        assertTrue(PrefsStore.isDialogShown(settings));
        View dial = ((View) ReflectionHelpers.getStaticField(DialPopupManager.class, "dialView")).findViewById(R.id.dial_system);
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        clickPositive("王建国");
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13900000011", call.getDataString());

        settings.switch_dialog.performClick();
        assertFalse(PrefsStore.isDialogShown(settings));
        assertEquals(null, ReflectionHelpers.getStaticField(DialPopupManager.class, "dialView"));
    }

    @Test
    public void logoutReturnsToLogin() {
        UserSettingActivity settings = settings();
        settings.exit_app_btn.performClick();
        clickPositive("确认退出账号?");
        TestSupport.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PrefsStore.getGroupPwd(settings));
    }

    @Test
    public void consigneeAddressesListAndEdit() {
        ConsigneeAddressActivity addresses = open(mine(), R.id.address_row);
        assertEquals(1, addresses.mlist.getCount());
        shadowOf(addresses.mlist).performItemClick(0);
        assertEquals(EditAddressActivity.class.getName(), shadowOf(addresses).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- the rules ----

    @Test
    public void medicalRecordFormChecksEachField() {
        login("13800000001", "123456");
        MedicalRecordAddActivity add = Robolectric.buildActivity(MedicalRecordAddActivity.class,
                new Intent().putExtra("isAdd", true).putExtra("name", "")).setup().get();
        String[][] cases = {{"", "30", "13912345678", "310104199001010022", "请填写姓名"},
                {"张三", "abc", "13912345678", "310104199001010022", "年龄格式不正确"},
                {"张三", "30", "1391234", "310104199001010022", "手机号码格式不正确"},
                {"张三", "30", "13912345678", "3101", "身份证格式不正确"}};
        for (String[] c : cases) {
            add.ask_name.setText(c[0]);
            add.age.setText(c[1]);
            add.book_mobile.setText(c[2]);
            add.book_iccard.setText(c[3]);
            add.toolbar_save.performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void sosChecksNumbersAndShowsUnsetState() {
        login("13800000001", "123456");
        UserSession.setCurrentIndex(1);
        UserSosActivity sos = Robolectric.buildActivity(UserSosActivity.class).setup().get();
        TestSupport.waitFor(() -> sos.getString(R.string.sos_setting_hint3).equals(sos.sos_hint.getText().toString()));
        sos.toolbar_save.performClick();
        assertEquals(sos.getString(R.string.input_sos_number), ShadowToast.getTextOfLatestToast());
        sos.sos_num0.setText("23912345678");
        sos.toolbar_save.performClick();
        assertEquals(sos.getString(R.string.input_pattern_mobile), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sosSaveFailsWhenTheServerIsDown() {
        login("13800000001", "123456");
        UserSosActivity sos = Robolectric.buildActivity(UserSosActivity.class).setup().get();
        TestSupport.waitFor(() -> sos.sos_num0.length() > 0);
        BackendServer.stop();
        sos.toolbar_save.performClick();
        TestSupport.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordButtonNeedsTheStoredOldOneAndSixCharacters() {
        login("13800000001", "123456");
        UserModifyPwdActivity pwd = Robolectric.buildActivity(UserModifyPwdActivity.class).setup().get();
        pwd.old_password.setText("123456");
        pwd.new_password.setText("12345");
        pwd.new_password.requestFocus();
        assertEquals("", pwd.old_password_hint.getText().toString());
        pwd.new_password.setText("123456");
        TestSupport.waitFor(pwd.modify_pwd_enter::isClickable);
        pwd.new_password.setText("12345");
        TestSupport.waitFor(() -> !pwd.modify_pwd_enter.isClickable());
        pwd.old_password.setText("000000");
        pwd.old_password.requestFocus();
        pwd.new_password.requestFocus();
        assertEquals(pwd.getString(R.string.pwd_hint1), pwd.old_password_hint.getText().toString());
        pwd.onBackPressed();
    }

    // ---- helpers ----

    /** Logs in through the app's request and keeps the session the way LoginPresenterImpl does. */
    static LoginResponse login(String id, String password) {
        TestSupport.startServer();
        LoginReceiver receiver = new LoginReceiver();
        EventBus.getDefault().register(receiver);
        new RequestSender(RuntimeEnvironment.getApplication()).verifyGroupPassword(id, password);
        TestSupport.waitFor(() -> receiver.response != null);
        EventBus.getDefault().unregister(receiver);
        if (receiver.response.getSuccess()) {
            PrefsStore.setGroupPwd(RuntimeEnvironment.getApplication(), password);
            UserSession.applyUserDetails(receiver.response);
        }
        return receiver.response;
    }

    /** Main after login, on the Mine tab. */
    static MainActivity mine() {
        login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.user_radio).performClick();
        return main;
    }

    static UserSettingActivity settings() {
        return open(mine(), R.id.setting_row);
    }

    /** Clicks the row on Main's Mine tab and starts the screen it asked for. */
    static <T extends Activity> T open(MainActivity main, int row) {
        UserFragment mine = (UserFragment) ((FragmentAdapter) main.getViewPager().getAdapter()).fragments.get(2);
        mine.getView().findViewById(row).performClick();
        return next(main);
    }

    static <T extends Activity> T open(Activity from, int id) {
        from.findViewById(id).performClick();
        return next(from);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks "take photo" in the open head popup and answers the camera with a small picture. */
    static void takePhoto(Activity activity) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_take_photo).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, data);
    }

    static void clickPositive(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().contains(message));
        dialog.findViewById(R.id.positiveButton).performClick();
    }

    static int rows(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    static void pullDown(ListView list) {
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 1000, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 1000, 0));
    }
}
