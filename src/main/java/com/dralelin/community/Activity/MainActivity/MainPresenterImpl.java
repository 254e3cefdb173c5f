/*
 * Presenter behind MainActivity. The constructor registers the activity with the application, sets
 * up the image loader and attaches the three-fragment adapter to the activity's ViewPager. When
 * the network is up, it also starts the update service unless the stored check date counts as
 * today. Radio check changes and view clicks come in from the activity, map tab ids to pages 0 to
 * 2 and set toolbar visibility per tab. BooleanResponse events toggle a red dot on the third radio
 * button.
 */
package com.dralelin.community.Activity.MainActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.LocationActivity.LocationActivity;
import com.dralelin.community.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.community.Fragment.DetectionFragment.DetectionFragment;
import com.dralelin.community.Fragment.DetectionFragment.DetectionFragmentPresenter;
import com.dralelin.community.Fragment.UserFragment.UserFragment;
import com.dralelin.community.R;
import com.dralelin.community.Service.UpdateService;
import com.dralelin.community.View.RedDotRadioButton;
import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.analytics.EventTracker;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.BooleanResponse;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.DateUtil;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.util.PrefsStore;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainPresenterImpl implements MainPresenter {
    private static final String TAG = MainPresenterImpl.class.getCanonicalName();
    MainActivity activity;
    ViewPager viewPager;
    private RequestSender registrationHelper;


    /**
     * Order matters here: viewPager is read from the activity before setupAdapter uses it, so the
     * activity's views must already be bound.
     */
    public MainPresenterImpl(ActivityHolder holder) {
        activity = holder.getActivity();

        XiTeCommunityApplication.getInstance().setMainActivity(activity);
        registrationHelper = new RequestSender(activity);
        setupImageLoader();
        this.viewPager = activity.getViewPager();
        setupAdapter();
        if (NetworkUtil.isNetworkAvailable(activity)){
            checkUpdate();
        }
    }

    /**
     * Child index 2 of the radio group is assumed to be a RedDotRadioButton. If the layout order
     * changes, the cast throws or the wrong tab gets the dot.
     */
    private void showRedDot() {
        ((RedDotRadioButton) activity.mRadioGroup.getChildAt(2)).setRedDotVisibility(true);
    }

    private void hideRedDot() {
        ((RedDotRadioButton) activity.mRadioGroup.getChildAt(2)).setRedDotVisibility(false);
    }

    private void setupAdapter() {
        FragmentAdapter adapter = new FragmentAdapter(activity.getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The page limit equals the page count, 3, so no page is destroyed while swiping and the
        // fragments in the adapter list stay alive for onViewClick.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        setupPageListener();
    }
    private DisplayImageOptions displayOptions;
    protected ImageLoader imageLoader;
    /**
     * The same header drawable is shown while loading, for an empty URI and on failure. Images
     * decode as RGB_565 and are cached in memory and on disk.
     */
    private void setupImageLoader() {
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.header_user1)
                .showImageForEmptyUri(R.drawable.header_user1)
                .showImageOnFail(R.drawable.header_user1)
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
    public void onRadioChecked(RadioGroup group,int checkedId) {
                // Unknown ids are ignored and the current page stays as it is.
                switch (checkedId) {
            case R.id.detection_radio:
                viewPager.setCurrentItem(0);
                break;
            case R.id.xiteservice_radio:
                viewPager.setCurrentItem(1);
                break;
            case R.id.user_radio:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.detection_radio:
                viewPager.setCurrentItem(0);
                // The fragment at position 0 is cast to DetectionFragment. refresh runs only when
                // the session has a group id.
                DetectionFragment fragment = (DetectionFragment) ((FragmentAdapter) viewPager.getAdapter()).fragments.get(0);
                if (UserSession.hasGroupId()){
                    fragment.refresh();
                }

                activity.toolbar_location.setVisibility(View.GONE);
                activity.toolbar_message.setVisibility(View.VISIBLE);
                // The unread badge follows a static flag on DetectionFragmentPresenter and is only
                // ever made visible on the detection tab.
                if (DetectionFragmentPresenter.hasUnreadMessages){
                    activity.tv_message_num.setVisibility(View.VISIBLE);
                }else{
                    activity.tv_message_num.setVisibility(View.GONE);
                }
                break;
            case R.id.xiteservice_radio:

                viewPager.setCurrentItem(1);

                activity.toolbar_location.setVisibility(View.GONE);
                activity.toolbar_message.setVisibility(View.GONE);
                activity.tv_message_num.setVisibility(View.GONE);

                break;
            case R.id.user_radio:
                viewPager.setCurrentItem(2);
                UserFragment userFragment = (UserFragment) ((FragmentAdapter) viewPager.getAdapter()).fragments.get(2);
                userFragment.refreshInfo();
                userFragment.refreshUnread();

                activity.toolbar_location.setVisibility(View.GONE);
                activity.toolbar_message.setVisibility(View.GONE);
                activity.tv_message_num.setVisibility(View.GONE);
                break;
            case R.id.toolbar_message:
                // The message icon acts only on page 0, where it opens the remind screen for the
                // session's current index and tracks the event. On other pages it does nothing.
                int currentIndex=viewPager.getCurrentItem();
                switch (currentIndex){
                    case 0:
                        RemindActivity.start(activity, UserSession.getCurrentIndex());
                        EventTracker.trackJytx(activity);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.toolbar_location:
                // Passes the current user's id as the ownerId extra. The user returned by
                // getCurrentUser is dereferenced, so a session user must exist.
                activity.startActivity(new Intent(activity, LocationActivity.class).putExtra("ownerId", UserSession.getCurrentUser().getId()));
                break;
        }
    }

    @Override
    public void registerPush() {
       // Sends this device's JPush registration id through RequestSender.
       registrationHelper.registerPush(JPushInterface.getRegistrationID(activity));
    }

    private void setupPageListener() {
        // ViewPager.setOnPageChangeListener replaces any earlier listener rather than adding a
        // second one.
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
    }

    private Intent updateServiceIntent;

    private void checkUpdate() {
        String lastDate = PrefsStore.getLastDate(activity);
        // A stored date that counts as today skips the check. The new date is saved before the
        // service starts, so it is recorded even if the update check later fails.
        if (!"".equals(lastDate)&& DateUtil.isToday(lastDate)) {
            LogUtil.debug(TAG, "今天已经自动检测版本更新...");
        } else {
            LogUtil.debug(TAG, "检测版本更新...");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date now = new Date();
            String dateNow = format.format(now);
            PrefsStore.setLastDate(activity, dateNow);
            UpdateService.setCurrentActivity(activity);
            // updateServiceIntent stays null unless this branch runs, and stopUpdateService tests
            // exactly that.
            updateServiceIntent = new Intent(activity, UpdateService.class);
            activity.startService(updateServiceIntent);
        }
    }

    @Override
    public void stopUpdateService() {
        // Nothing is stopped when this presenter never started the update service.
        if (activity!=null&& updateServiceIntent !=null){
            LogUtil.debug(TAG, "closeService...");
            activity.stopService(updateServiceIntent);
        }
    }

    @Override
    public void onEventMainThread(BooleanResponse response) {
        // A true result shows the red dot on the third radio button; false hides it.
        if (response.getSuccess()){
            showRedDot();
        }else{
            hideRedDot();
        }
    }

}
