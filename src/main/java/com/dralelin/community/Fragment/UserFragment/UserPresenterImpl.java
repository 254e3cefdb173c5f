package com.dralelin.community.Fragment.UserFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.community.Activity.FamilyMessageActivity.FamilyMessageActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.MessageActivity.MessageActivity;
import com.dralelin.community.Activity.User.UserAddressActivity.ConsigneeAddressActivity;
import com.dralelin.community.Activity.User.UserCenterActivity.UserCenterActivity;
import com.dralelin.community.Activity.User.UserFamilyActivity.UserFamilyActivity;
import com.dralelin.community.Activity.User.UserMedicalRecordActivity.UserMedicalRecordActivity;
import com.dralelin.community.Activity.User.UserSettingActivity.UserSettingActivity;
import com.dralelin.community.Activity.User.UserSosActivity.UserSosActivity;
import com.dralelin.community.R;
import com.dralelin.community.analytics.EventTracker;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.BooleanResponse;
import com.dralelin.community.response.UnreadCountResponse;
import com.dralelin.community.session.UserSession;

import de.greenrobot.event.EventBus;

/**
 * Fills the "我的" page with the user's avatar, name and mobile number and its unread badge, and
 * opens the page behind each row.
 */
public class UserPresenterImpl implements UserPresenter {
    /**
     * 读过通知或家庭消息后置为true, 回到"我的"时重新获取未读数
     */
    public static boolean needRefresh = false;

    private MainActivity activity;
    private UserFragment fragment;
    private RequestSender requestSender;
    private DisplayImageOptions displayOptions;
    protected ImageLoader imageLoader;

    public UserPresenterImpl(UserView view) {
        activity = view.getMainActivity();
        fragment = view.getFragment();
        requestSender = new RequestSender(activity);
        // The same placeholder covers loading, an empty URL and failure. RGB_565 uses half the
        // memory of ARGB_8888, and resetting the view keeps a previous avatar from showing while
        // the new one loads.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.user_top_head)
                .showImageForEmptyUri(R.drawable.user_top_head)
                .showImageOnFail(R.drawable.user_top_head)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public void refreshInfo() {
        imageLoader.displayImage(UserSession.getAvatarUrl(), fragment.head_image, displayOptions);
        String userName = UserSession.getUserName();
        // A null or empty name shows the unset_nick string instead.
        if (userName == null || "".equals(userName))
            userName = activity.getResources().getString(R.string.unset_nick);
        fragment.nick_name.setText(userName);
        // A null mobile number shows an empty field.
        fragment.user_id.setText(UserSession.getMobile() != null ? UserSession.getMobile() : "");
    }

    @Override
    public void refreshUnread() {
        // Cleared before the request, so only reads after this fetch set it again.
        needRefresh = false;
        requestSender.loadUnreadMsg(UserSession.getGId() + "");
    }

    @Override
    public void onEventMainThread(UnreadCountResponse response) {
        int count = 0;
        // A count that cannot be parsed, including null, is treated as 0, which hides the badge.
        try {
            count = Integer.parseInt(response.getUnreadCount());
        } catch (NumberFormatException e) {
        }
        // Every response also posts BooleanResponse, so the red dot on "我的" is cleared whenever
        // the count is 0.
        if (count > 0) {
            fragment.message_num.setText(count + "");
            fragment.message_num.setVisibility(View.VISIBLE);
        } else {
            fragment.message_num.setVisibility(View.GONE);
        }
        //主界面"我的"上的红点
        EventBus.getDefault().post(new BooleanResponse(count > 0));
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.user_center_row:
                UserCenterActivity.start(activity);
                break;
            case R.id.family_row:
                UserFamilyActivity.start(activity);
                break;
            case R.id.sos_row:
                activity.startActivity(new Intent(activity, UserSosActivity.class));
                break;
            case R.id.medical_record_row:
                UserMedicalRecordActivity.start(activity);
                break;
            case R.id.message_row:
                EventTracker.trackWdxx(activity);
                MessageActivity.start(activity);
                break;
            case R.id.family_message_row:
                FamilyMessageActivity.start(activity);
                break;
            case R.id.setting_row:
                UserSettingActivity.start(activity);
                break;
            case R.id.address_row:
                activity.startActivity(new Intent(activity, ConsigneeAddressActivity.class));
                break;
        }
    }
}
