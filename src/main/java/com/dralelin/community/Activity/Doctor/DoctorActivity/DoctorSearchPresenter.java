/*
 * Drives a doctor search screen. A query typed into the activity's edit field is sent as a paged
 * JSON request of type 6, and the matching HistoryResponse, delivered through onEventMainThread,
 * fills or extends the list. Pull-to-refresh resets to page 1, while scrolling to the idle bottom
 * of the list advances pageNo and asks for the next page. The fields hasMore, pageNo and
 * loadingMore are shared by these paths and decide whether a reply replaces or appends rows and
 * whether the footer shows loading, reset or hidden.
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
import com.dralelin.community.R;
import com.dralelin.community.model.Doctor;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.HistoryResponse;
import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorSearchPresenter implements AbsListView.OnScrollListener, DoctorListEventListener, PullToRefreshBase.OnRefreshListener {
    /**
     * Set from the last reply's count and decides whether reaching the list bottom asks for
     * another page.
     */
    private boolean hasMore;
    /**
     * Page number sent with each request, starting at 1; onRefresh puts it back to 1 and each
     * scroll-triggered load adds one before calling searchDoctors.
     */
    private int pageNo = 1;
    /**
     * True while a scroll-triggered page is requested, so a reply appends rows, and a failed or
     * empty reply leaves the shown list in place instead of replacing it with the message.
     */
    private boolean loadingMore = false;
    public SearchDoctorActivity activity;
    RequestSender requester;
    com.dralelin.community.Activity.Doctor.MyDoctorActivity.DoctorAdapter doctorAdapter;
    private DisplayImageOptions displayOptions;
    protected ImageLoader imageLoader;

    /**
     * The provider's activity must already hold listview and edit_text, since the scroll, refresh
     * and editor-action listeners are wired onto them here and the footer starts in RESET.
     */
    public DoctorSearchPresenter(SearchDoctorProvider provider) {
        activity = provider.getActivity();
        requester = new RequestSender(activity);
        initDisplayOptions();
        activity.listview.setOnScrollListener(this);
        activity.listview.setOnRefreshListener(this);
        activity.listview.setState(CommonFooterView.State.RESET);
        activity.edit_text.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * Sends the request for the current pageNo; the result is not returned here but arrives later
     * in onEventMainThread. With no network, or an empty or null query, only a toast is shown and
     * no request is made.
     */
    public void searchDoctors() {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showNetworkError();
        } else {
            String query = activity.edit_text.getText() == null ? "" : activity.edit_text.getText().toString();
            if (TextUtils.isEmpty(query)) {
                ToastUtil.show("\u8bf7\u8f93\u5165\u533b\u751f\u540d\u5b57");
                return;
            }
            activity.listview.setState(CommonFooterView.State.LOADING);
            JSONObject json = new JSONObject();
            try {
                json.put("name", query);
                json.put("pageNo", pageNo);
                // Page size 60 must match the threshold in onEventMainThread, where a reply with
                // fewer than 60 entries is taken as the last page.
                json.put("pageSize", 60);
                requester.submitJsonWithType(json.toString(), 6); // 获取医生列表
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onEventMainThread(HistoryResponse response) {
        // Only type 6, the type sent by searchDoctors, is handled; other HistoryResponse events
        // are ignored here.
        if (response.getRequestType() == 6) {
            activity.listview.setState(CommonFooterView.State.HIDE);
            activity.listview.onRefreshComplete();   // 上拉加载更多完成
            if (!response.getSuccess()) {
                if (!loadingMore) {
                    activity.listview.setVisibility(View.GONE);
                    activity.msg.setVisibility(View.VISIBLE);
                    if (!NetworkUtil.isNetworkAvailable(activity)) {
                        activity.msg.setText(activity.getResources().getString(R.string.check_net));
                    } else {
                        activity.msg.setText("\u6682\u65e0\u6570\u636e");
                    }
                }
            } else {
                if (response.getList() != null && response.getList().size() > 0) {
                    activity.listview.setVisibility(View.VISIBLE);
                    activity.msg.setVisibility(View.GONE);
                    // For example, a count of 60 keeps hasMore true so the next bottom scroll asks
                    // for page 2, while a count of 37 hides the footer and stops further loads.
                    if (response.getCount() < 60) { // fewer than a full page: nothing more to load
                        hasMore = false;
                        activity.listview.setState(CommonFooterView.State.HIDE);
                    } else {
                        hasMore = true;
                        activity.listview.setState(CommonFooterView.State.RESET);
                    }
                    // The adapter is created once, on the first non-empty reply, and reused for
                    // later pages and refreshes.
                    if (doctorAdapter == null) {
                        doctorAdapter = new com.dralelin.community.Activity.Doctor.MyDoctorActivity.DoctorAdapter(activity, imageLoader);
                        activity.listview.setAdapter(doctorAdapter);
                    }
                    if (loadingMore) {
                        doctorAdapter.addItems(response.getList());
                    } else {
                        doctorAdapter.setItems(response.getList());
                    }
                } else {
                    if (!loadingMore) {
                        activity.listview.setVisibility(View.GONE);
                        activity.msg.setVisibility(View.VISIBLE);
                        activity.msg.setText("\u6682\u65e0\u6570\u636e");
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear:
                activity.edit_text.setText("");
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is not an adapter row, so positions shift down by one: tapping position 3
        // opens the doctor at adapter index 2.
        if (position < 1)
            return;
        Doctor doctor = (Doctor) doctorAdapter.getItem(position - 1);
        DoctorDetailActivity.start(activity, doctor.getId(), doctor.getName(),
                doctor.getTitle());
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Clearing loadingMore and pageNo makes the next reply replace the list with page 1.
        loadingMore = false;
        pageNo = 1;
        hasMore = true;
        searchDoctors();
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // With the last row visible and no page left, the footer is hidden in any scroll state; a
        // new page is requested only once scrolling has stopped on the last row.
        if ((view.getLastVisiblePosition() == view.getCount() - 1)
                && !hasMore) {
            activity.listview.setState(CommonFooterView.State.HIDE);
        } else if ((view.getLastVisiblePosition() == view.getCount() - 1)
                && (scrollState == SCROLL_STATE_IDLE)) {
            if (hasMore) {
                loadingMore = true;
                activity.listview.setState(CommonFooterView.State.LOADING);
                pageNo++;
                searchDoctors();
            } else {
                activity.listview.setState(CommonFooterView.State.HIDE);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * 图片加载选项
     */
    private void initDisplayOptions() {
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.header_user1) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.header_user1)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.header_user1)        // 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)                        // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)                          // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true)                   // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)        // 设置图片的解码类型
                .resetViewBeforeLoading(true)               // 设置图片在下载前是否重置，复位
                .build();

        // The shared ImageLoader singleton is handed to the adapter when onEventMainThread creates
        // it.
        imageLoader = ImageLoader.getInstance();
    }
}
