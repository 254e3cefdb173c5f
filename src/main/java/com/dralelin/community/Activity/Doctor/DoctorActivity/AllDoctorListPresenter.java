/*
 * Presents a paged list of doctors for one department. The constructor registers the presenter as
 * the list's scroll and pull-to-refresh listener and fetches page 1 at once. loadDoctors checks
 * the network, the login token and the department, then sends a JSON request of type 14.
 * onEventMainThread handles that type both for real responses and for the synthetic failure that
 * loadFailed builds. pageNo, hasMore and isLoadingMore are shared by the refresh, scroll and
 * response paths, and they decide whether a page replaces or extends the adapter's items.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.Activity.Doctor.MyDoctorActivity.DoctorAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.Doctor;
import com.dralelin.community.response.HistoryResponse;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.request.RequestSender;
import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;

import org.json.JSONException;
import org.json.JSONObject;

public class AllDoctorListPresenter implements DoctorListCallback,
        AbsListView.OnScrollListener, PullToRefreshBase.OnRefreshListener {
    private AllDoctorListActivity activity;
    RequestSender dataRequest;
    /**
     * Cleared when a page brings back a count below 15; while it is false, reaching the bottom of
     * the list only hides the footer.
     */
    private boolean hasMore = true;
    /**
     * True from the moment a scroll-triggered page is requested until its result is handled; it
     * picks append over replace and blocks a second load-more.
     */
    private boolean isLoadingMore = false;
    /**
     * 1-based page sent as pageNo; raised before a load-more request and lowered again if that
     * request fails.
     */
    private int pageNo = 1;
    protected ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    DoctorAdapter doctorAdapter;
    String departmentId = "";
    String userToken = "";

    public AllDoctorListPresenter(AllDoctorListProvider provider) {
        activity = provider.getActivity();
        dataRequest = new RequestSender(activity);
        initImageOptions();
        // Both values are copied before loadDoctors runs below, because it refuses to send without
        // them.
        departmentId = activity.departmentId;
        userToken = activity.userToken;

        activity.listview.setOnScrollListener(this);
        activity.listview.setOnRefreshListener(this);
        activity.listview.setState(CommonFooterView.State.RESET);
        loadDoctors();

    }

    /**
     * Every guard ends through loadFailed, so the footer and refresh spinner are settled even when
     * nothing is sent; a real reply arrives later in onEventMainThread.
     */
    public void loadDoctors() {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showNetworkError();
            loadFailed();
            return;
        }

        if (TextUtils.isEmpty(userToken)) {
            ToastUtil.show("请登录");
            loadFailed();
            return;
        }

        if (TextUtils.isEmpty(departmentId)) {
            ToastUtil.show("请选择科室");
            loadFailed();
            return;
        }
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(departmentId)) params.put("departmentId", departmentId);
            params.put("pageNo", pageNo);
            // Page size 15 matches the below-15 test in onEventMainThread that decides whether
            // more pages exist.
            params.put("pageSize", 15);
            dataRequest.submitJsonWithType(params.toString(), 14);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // 未发出请求时按请求失败收尾：结束刷新、收起底部、退回页码
    private void loadFailed() {
        HistoryResponse failed = new HistoryResponse();
        failed.setRequestType(14);
        onEventMainThread(failed);
    }

    @Override
    public void onEventMainThread(HistoryResponse result) {
        if (result.getRequestType() == 14) {
            // The footer is hidden and the pull-to-refresh finished for success and failure alike;
            // a full page sets the footer back to RESET further down.
            activity.listview.setState(CommonFooterView.State.HIDE);
            activity.listview.onRefreshComplete();
            if (result.getSuccess()) {
                if (result.getList() != null && result.getList().size() > 0) {
                    activity.listview.setVisibility(View.VISIBLE);
                    activity.msg.setVisibility(View.GONE);
                    // Example: a count of 15 keeps hasMore true and resets the footer for the next
                    // page; a count of 9 marks the last page and hides the footer.
                    if (result.getCount() < 15) {
                        hasMore = false;
                        activity.listview.setState(CommonFooterView.State.HIDE);
                    } else {
                        hasMore = true;
                        activity.listview.setState(CommonFooterView.State.RESET);
                    }
                    // The adapter is created lazily on the first non-empty page, using the
                    // imageLoader set in initImageOptions.
                    if (doctorAdapter == null) {
                        doctorAdapter = new DoctorAdapter(activity, imageLoader);
                        activity.listview.setAdapter(doctorAdapter);
                    }
                    if (isLoadingMore) {
                        doctorAdapter.addItems(result.getList());
                    } else {
                        doctorAdapter.setItems(result.getList());
                    }
                } else {
                    // An empty load-more page leaves the rows already shown; only a first or
                    // refreshed page switches to the no-doctors message.
                    if (!isLoadingMore) {
                        activity.listview.setVisibility(View.GONE);
                        activity.msg.setVisibility(View.VISIBLE);
                        activity.msg.setText("没有查询到相关医生");
                    }
                }
            } else {
                if (!isLoadingMore) {
                    activity.listview.setVisibility(View.GONE);
                    activity.msg.setVisibility(View.VISIBLE);
                    if (!NetworkUtil.isNetworkAvailable(activity)) {
                        activity.msg.setText(activity.getResources().getString(R.string.check_net));
                    } else {
                        activity.msg.setText("暂无数据");
                    }

                } else {
                    // A failed load-more undoes its page bump. For example, page 3 failing returns
                    // pageNo to 2, so the next scroll asks for page 3 again.
                    pageNo--;
                }
            }
            isLoadingMore = false;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped and position n maps to adapter item n-1, so tapping row 3 opens
        // item 2.
        if (position > 0) {
            Doctor doctor = (Doctor) doctorAdapter.getItem(position - 1);
            DoctorDetailActivity.start(activity, doctor.getId(), doctor.getName(), doctor.getTitle());
        }

    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Resetting all paging state makes the reply replace the adapter's items through setItems
        // instead of appending them.
        isLoadingMore = false;
        pageNo = 1;
        hasMore = true;
        loadDoctors();

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // This acts only at the last row. With no more pages the footer just hides; otherwise,
        // once scrolling stops and no load is pending, the next page is requested with the footer
        // set to LOADING.
        if (view.getLastVisiblePosition() == (view.getCount() - 1) && !hasMore) {
            activity.listview.setState(CommonFooterView.State.HIDE);
        } else if (view.getLastVisiblePosition() == (view.getCount() - 1) && scrollState == SCROLL_STATE_IDLE && !isLoadingMore) {
            if (hasMore) {
                isLoadingMore = true;
                activity.listview.setState(CommonFooterView.State.LOADING);
                pageNo = pageNo + 1;
                loadDoctors();
            } else {
                activity.listview.setState(CommonFooterView.State.HIDE);
            }
        }

    }

    /**
     * 初始化imageloader参数配置
     */
    private void initImageOptions() {
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.header_user1) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.header_user1) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.header_user1) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片的缩放方式
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .resetViewBeforeLoading(true)
                .build();
        imageLoader = ImageLoader.getInstance();
    }
}
