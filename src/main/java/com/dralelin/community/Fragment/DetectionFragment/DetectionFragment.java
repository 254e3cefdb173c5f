/*
 * Home fragment that shows either a placeholder or the data area, depending on whether the session
 * has a group id, and hands almost all work to a presenter. In onActivityCreated it registers with
 * the default EventBus and then builds the presenter, passing itself as the DetectionViews whose
 * getters expose the injected views. It unregisters in onDestroy. Events of six types arrive on
 * the main thread and go straight to the presenter, as do grid item clicks and clicks on two
 * views. On each resume, if there is a group id and the presenter exists, it reloads detection
 * data, unread counts and weather.
 */
package com.dralelin.community.Fragment.DetectionFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import de.greenrobot.event.EventBus;

import com.analytics.tracking.ActivityTracker;
import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.R;
import com.dralelin.community.View.CircleImageView;
import com.dralelin.community.response.PageInfo;
import com.dralelin.community.response.ReportCountResponse;
import com.dralelin.community.response.ValueHolder;
import com.dralelin.community.response.WeatherResult;
import com.dralelin.community.response.StarTaskResult;
import com.dralelin.community.response.StringFlag;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.analytics.EventTracker;

/**
 * 检测模块(主界面首页)
 */
public class DetectionFragment extends BaseFragment implements DetectionViews {
    private static final String TAG = DetectionFragment.class.getCanonicalName();
    /**
     * Set in onActivityCreated and null before then. refresh and onResume check for null, but the
     * click and event handlers call it directly, so they rely on onActivityCreated having run
     * first.
     */
    private DetectionEvents mPresenter;

    @InjectView(R.id.gridview)
    GridView mGridView;
    @InjectView(R.id.user_arrow)
    ImageView mUser_arrow;
    @InjectView(R.id.bodystatustip_txt)
    TextView mBodyStatus;
    @InjectView(R.id.txt_username)
    TextView mUserName;
    @InjectView(R.id.img_userheader)
    CircleImageView mUserHeader;
    @InjectView(R.id.res_msg)
    TextView mMsgTv;
    @InjectView(R.id.loading)
    ProgressBar mLoading;

    @InjectView(R.id.userinfo_layout)
    RelativeLayout mLayoutWeather;
    @InjectView(R.id.icon_weather)
    ImageView mIconWeather;
    @InjectView(R.id.txt_weather)
    TextView mWeatherTv;
    @InjectView(R.id.txt_city)
    TextView mCity;
    @InjectView(R.id.lay_userinfo)
    RelativeLayout mLayoutUserInfo;
    @InjectView(R.id.no_data_view)
    RelativeLayout no_data_view;
    @InjectView(R.id.has_data_view)
    RelativeLayout has_data_view;
    @InjectView(R.id.tip_icon)
    ImageView tip_icon;

    @Override
    public int getLayoutId() {
        return R.layout.dection_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventTracker.resetTracker(getMainActivity());
        // The isRegistered guard stops a second register call for the same instance if
        // onActivityCreated runs again, since EventBus rejects a subscriber registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // The fragment passes itself as the view, so the presenter works through the getters below
        // rather than through the fields.
        mPresenter = new DetectionFragmentPresenter(this);
        // Weather loads only when a group id exists; without one, updateDataVisibility has already
        // left the placeholder showing.
        if (updateDataVisibility()) {
            no_data_view.setVisibility(View.GONE);
            has_data_view.setVisibility(View.VISIBLE);
            mPresenter.loadWeather();

            // The user-info row becomes clickable only with two or more session users, for example
            // when there is a user to switch to; a single user or a null list makes it inert.
            if (UserSession.getUsers() != null && UserSession.getUsers().size() > 1) {
                mLayoutUserInfo.setClickable(true);
            } else {
                mLayoutUserInfo.setClickable(false);
            }
        }
    }

    @Override
    public MainActivity getMainActivity() {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        return (MainActivity) getActivity();
    }

    @Override
    public GridView getGridView() {
        return mGridView;
    }

    @Override
    public ImageView getSwitchIcon() {
        return mUser_arrow;
    }

    @Override
    public ProgressBar getProgressBar() {
        return mLoading;
    }

    @Override
    public TextView getStatusText() {
        return mBodyStatus;
    }

    @Override
    public TextView getNameText() {
        return mUserName;
    }

    @Override
    public CircleImageView getAvatarView() {
        return mUserHeader;
    }

    @Override
    public TextView getErrorText() {
        return mMsgTv;
    }

    @Override
    public ImageView getWeatherIcon() {
        return mIconWeather;
    }

    @Override
    public TextView getWeatherText() {
        return mWeatherTv;
    }

    @Override
    public TextView getCityText() {
        return mCity;
    }

    @Override
    public RelativeLayout getWeatherLayout() {
        return mLayoutWeather;
    }

    /**
     * ButterKnife binds this to the grid, and every argument goes unchanged to the presenter.
     */
    @OnItemClick(R.id.gridview)
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        mPresenter.onItemClick(parent, view, position, id);
    }

    /**
     * Requests detection data and unread counts; it does nothing until onActivityCreated has
     * created the presenter.
     */
    public void refresh() {
        if (mPresenter != null) {
            mPresenter.requestDetection();
            mPresenter.loadUnreadCounts();
        }
    }

    /**
     * 更新界面显示（当用户未登陆时）
     */
    private boolean updateDataVisibility() {
        // Returns true only when the session has a group id. In the false case it also sets the
        // placeholder image, so callers can use the result both as a flag and as a view update.
        boolean hasUser = false;
        if (!UserSession.hasGroupId()) {
            no_data_view.setVisibility(View.VISIBLE);
            has_data_view.setVisibility(View.GONE);
            tip_icon.setImageResource(R.drawable.data_background);
            hasUser = false;
        } else {
            no_data_view.setVisibility(View.GONE);
            has_data_view.setVisibility(View.VISIBLE);
            hasUser = true;
        }
        return hasUser;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so the bus keeps no reference to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The user-info row and the bind-family button share this handler; the clicked view is passed
     * on so the two can be told apart.
     */
    @OnClick({R.id.lay_userinfo, R.id.btn_bindfamily})
    public void onClick(View view) {
        mPresenter.onClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        //页面统计
        ActivityTracker.onResume(getMainActivity());
        // The group id is checked again on every resume, so the view switches if it has changed
        // since the last visit. With a group id, detection data, unread counts and weather all
        // reload.
        if (updateDataVisibility() && null != mPresenter) {
            refresh();
            mPresenter.loadWeather();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the ActivityTracker.onResume call so page statistics cover only the time the
        // fragment is visible.
        ActivityTracker.onPause(getMainActivity());
    }

    /**
     * EventBus picks the handler by event type and runs it on the main thread. Each handler passes
     * its object to the presenter without touching the views itself.
     */
    public void onEventMainThread(StarTaskResult starTaskResult) {
        mPresenter.handleDetectionResult(starTaskResult);
    }

    public void onEventMainThread(StringFlag stringFlag) {
        mPresenter.onEventMainThread(stringFlag);
    }

    public void onEventMainThread(ValueHolder valueHolder) {
        mPresenter.onEventMainThread(valueHolder);
    }

    public void onEventMainThread(ReportCountResponse reportCountResponse) {
        mPresenter.updateMessageBadge(reportCountResponse);
    }

    public void onEventMainThread(PageInfo pageInfo) {
        mPresenter.onEventMainThread(pageInfo);
    }

    public void onEventMainThread(WeatherResult weatherResult) {
        mPresenter.onEventMainThread(weatherResult);
    }

}
