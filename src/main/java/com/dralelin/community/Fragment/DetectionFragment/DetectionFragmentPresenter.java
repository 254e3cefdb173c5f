package com.dralelin.community.Fragment.DetectionFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.DetectionActivity.DetailActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.RegisterActivity.BindFamilyActivity;
import com.dralelin.community.R;
import com.dralelin.community.model.FamilyMember;
import com.dralelin.community.model.HealthTask;
import com.dralelin.community.model.StatusResult;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.BooleanResponse;
import com.dralelin.community.response.PageInfo;
import com.dralelin.community.response.ReportCountResponse;
import com.dralelin.community.response.StarTaskResult;
import com.dralelin.community.response.StringFlag;
import com.dralelin.community.response.ValueHolder;
import com.dralelin.community.response.WeatherResult;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测首页：体征列表、身体状况、天气、未读提醒
 */
public class DetectionFragmentPresenter implements DetectionEvents {
    /**
     * Static, so the value outlives any single presenter instance. updateMessageBadge sets it from
     * the latest count response.
     */
    public static boolean hasUnreadMessages = false;

    private DetectionViews views;
    private MainActivity activity;
    private RequestSender sender;
    private DetectionFragmentAdapter adapter;

    /**
     * The adapter is attached to the grid before any load, so results only need to replace its
     * items. The current user is shown at once.
     */
    public DetectionFragmentPresenter(DetectionViews views) {
        this.views = views;
        this.activity = views.getMainActivity();
        this.sender = new RequestSender(activity);
        adapter = new DetectionFragmentAdapter(activity);
        views.getGridView().setAdapter(adapter);
        showUser();
    }

    @Override
    public void loadWeather() {
        sender.loadWeather(UserSession.getGroupId());
    }

    @Override
    public void requestDetection() {
        // When offline, only a toast appears; the progress bar and the current list stay as they
        // are.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showNetworkError();
        } else {
            // Shown again because the current user may have just changed through the switch
            // dialog.
            showUser();
            views.getProgressBar().setVisibility(View.VISIBLE);
            sender.loadSignTasks(UserSession.getCurrentUser().getId());
        }
    }

    @Override
    public void loadUnreadCounts() {
        sender.loadUnreadCounts(UserSession.getCurrentUser().getId());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_userinfo:
                // Names keep the order of the users list, so the dialog's `which` index can go
                // straight to setCurrentIndex.
                List users = UserSession.getUsers();
                String[] names = new String[users.size()];
                for (int i = 0; i < users.size(); i++) {
                    names[i] = ((FamilyMember) users.get(i)).getName();
                }
                new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UserSession.setCurrentIndex(which);
                        // After a switch, both the task list and the unread counts are reloaded
                        // for the new user.
                        requestDetection();
                        loadUnreadCounts();
                    }
                }).show();
                break;
            case R.id.btn_bindfamily:
                BindFamilyActivity.start(activity);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        HealthTask task = (HealthTask) adapter.getItem(position);
        // validType 1, 2 and 3 mean there is nothing to open. The same three values mark a sign as
        // unsuccessful when the history list is built below, so the two checks must stay in step.
        if (task.getValidType() == 1 || task.getValidType() == 2 || task.getValidType() == 3) {
            ToastUtil.show("没有数据");
            return;
        }
        Intent intent = new Intent(activity, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("signType", task.getSignType());
        bundle.putString("signName", task.getSignName());
        // For sign type 9 the launch date-time is passed under "id" instead of the task id.
        bundle.putString("id", task.getSignType() == 9 ? task.getLaunchDateTime() : task.getId());
        bundle.putBoolean("hideBtnHistory", false);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    @Override
    public void handleDetectionResult(StarTaskResult result) {
        // The progress bar is hidden on both failure and success.
        views.getProgressBar().setVisibility(View.GONE);
        if (!result.isSuccess()) {
            views.getGridView().setVisibility(View.GONE);
            views.getErrorText().setVisibility(View.VISIBLE);
            views.getErrorText().setText("获取数据失败");
            return;
        }
        views.getErrorText().setVisibility(View.GONE);
        views.getGridView().setVisibility(View.VISIBLE);
        adapter.setItems(result.getDetail());

        //历史页面的体征类型列表
        List signs = new ArrayList();
        for (Object item : result.getDetail()) {
            HealthTask task = (HealthTask) item;
            StatusResult sign = new StatusResult();
            sign.setCode(task.getSignType());
            sign.setMessage(task.getSignName());
            sign.setSuccess(task.getValidType() != 1 && task.getValidType() != 2 && task.getValidType() != 3);
            signs.add(sign);
        }
        UserSession.setCachedList(signs);

        // allState 1 and 4 show the same text. Any value outside 1 to 4 falls back to "no data
        // today".
        switch (result.getAllState()) {
            case 1:
            case 4:
                views.getStatusText().setText("身体状况良好");
                break;
            case 2:
                views.getStatusText().setText("身体状况一般，请注意");
                break;
            case 3:
                views.getStatusText().setText("身体状况异常，请及时就医");
                break;
            default:
                views.getStatusText().setText("今日暂无检测数据");
                break;
        }
    }

    @Override
    public void onEventMainThread(StringFlag flag) {
        if (flag.isFlag()) {
            requestDetection();
        }
    }

    @Override
    public void onEventMainThread(ValueHolder holder) {
    }

    @Override
    public void updateMessageBadge(ReportCountResponse response) {
        // The flag is true only for error code "1000" with a positive total. For example, 0
        // suggestions and 2 reports give true; any other code gives false whatever the counts.
        hasUnreadMessages = "1000".equals(response.getErrorCode())
                && response.getSuggestNumber() + response.getReportNumber() > 0;
        // The badge is touched only while the pager is on page 0. On other pages the flag is
        // stored but not shown.
        if (activity.getViewPager().getCurrentItem() == 0) {
            activity.tv_message_num.setVisibility(hasUnreadMessages ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onEventMainThread(PageInfo pageInfo) {
        // Push type 603 refreshes the counts, while 101 and 601 light the red dot on "我的". Every
        // other type is ignored.
        if (pageInfo.getPushType() == 603) {
            loadUnreadCounts();
        } else if (pageInfo.getPushType() == 101 || pageInfo.getPushType() == 601) {
            EventBus.getDefault().post(new BooleanResponse(true));//家庭消息：主界面"我的"上的红点
        }
    }

    @Override
    public void onEventMainThread(WeatherResult result) {
        // A failed result leaves the weather layout as it was, hidden or showing older data.
        if (result.isSuccess()) {
            views.getWeatherLayout().setVisibility(View.VISIBLE);
            // The picture type is used as a drawable level, so the icon has to be a level-list
            // with matching levels.
            views.getWeatherIcon().setImageLevel(result.getWeatherPictureType());
            views.getWeatherText().setText(result.getWeather() + " " + result.getTemperature());
            views.getCityText().setText(result.getCity());
        }
    }

    private void showUser() {
        // With no current user, the name and avatar keep their previous content. The switch icon
        // below is still updated.
        FamilyMember user = UserSession.getCurrentUser();
        if (user != null) {
            views.getNameText().setText(user.getName());
            ImageLoader.getInstance().displayImage(user.getPhotoUrl(), views.getAvatarView());
        }
        // The switch icon shows only when more than one family member exists.
        views.getSwitchIcon().setVisibility(UserSession.getUsers().size() > 1 ? View.VISIBLE : View.GONE);
    }
}
