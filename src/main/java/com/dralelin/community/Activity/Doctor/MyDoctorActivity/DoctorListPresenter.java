/*
 * Drives the my-doctor screen: it fetches the family doctor for the header card and the followed
 * doctors for the pull-to-refresh list, and receives both answers through the activity's event
 * handlers. The constructor wires the adapter and listeners and sends both requests at once.
 * Paging rests on page, hasMore and loading: reaching the last row while idle raises page and sets
 * loading, so the next list response appends instead of replacing, while pull-to-refresh returns
 * to page 1. Clicks on the header card, the follow button and list rows open detail or department
 * screens.
 */
package com.dralelin.community.Activity.Doctor.MyDoctorActivity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.community.Activity.Doctor.DoctorActivity.DepartmentListActivity;
import com.dralelin.community.Activity.Doctor.DoctorActivity.DoctorDetailActivity;
import com.dralelin.community.R;
import com.dralelin.community.model.Doctor;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.ListResponse;
import com.dralelin.community.response.FamilyDoctorResponse;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;

import java.util.List;

public class DoctorListPresenter implements AbsListView.OnScrollListener, MyDoctorPresenter, PullToRefreshBase.OnRefreshListener {
    /**
     * Host activity whose injected views this presenter reads and writes directly.
     */
    private MyDoctorActivity activity;
    DoctorAdapter adapter;
    private Doctor doctorInfo;

    private DisplayImageOptions displayOptions;
    protected ImageLoader imageLoader;

    private RequestSender requester;

    /**
     * 1-based number of the most recent followed-doctor page requested.
     */
    private int page = 1;
    /**
     * True when the server count exceeds the rows covered by the pages so far.
     */
    private boolean hasMore;
    /**
     * True only while a next-page request is pending; it makes showDoctors append, and it blocks
     * further page requests.
     */
    private boolean loading;

    public DoctorListPresenter(ActivityHost host) {
        activity = host.getActivity();
        requester = new RequestSender(activity);
        initImageLoader();
        // The loader must be obtained before the adapter is built, since the adapter keeps the
        // reference it is given.
        adapter = new DoctorAdapter(activity, imageLoader);
        activity.listview.setAdapter(adapter);
        activity.listview.setOnScrollListener(this);
        activity.listview.setOnRefreshListener(this);
        // The footer starts in RESET; showDoctors moves it to HIDE or RESET when a list arrives.
        activity.listview.setState(CommonFooterView.State.RESET);
        requestPage();
        refresh();
    }

    public void refresh() {
        requester.loadFamilyDoctor();
    }

    // pages hold 60 entries each
    private void requestPage() {
        requester.loadFollowedDoctors(page, 60);
    }


    @Override
    public void onEventMainThread(FamilyDoctorResponse response) {
        // On failure the server message, or a generic fallback, is toasted; showDoctorInfo still
        // runs but draws only a doctor that has an id.
        if (response.getSuccess()) {
            doctorInfo = response.getDoctor();
        } else {
            if (TextUtils.isEmpty(response.getErrorMessage())) {
                ToastUtil.show("获取数据异常");
            } else {
                ToastUtil.show(response.getErrorMessage());

            }
        }
        showDoctorInfo();
    }

    @Override
    public void onEventMainThread(ListResponse response) {
        if (response.getSuccess()) {
            showDoctors(response.getList(), response.getCount());
        } else {
            if (TextUtils.isEmpty(response.getErrorMessage())) {
                ToastUtil.show("获取数据异常");
            } else {
                ToastUtil.show(response.getErrorMessage());
            }
        }
        // Cleared only after showDoctors, which must still see loading true to append a next page;
        // it is cleared on failure too so scrolling can request again.
        loading = false;
    }

    private void showDoctors(List list, int count) {
        activity.listview.setState(CommonFooterView.State.HIDE);
        activity.listview.onRefreshComplete();

        // Any empty or null list, first page or later, swaps the list for the no-followed-doctors
        // view.
        if (list == null || list.size() < 1) {
            activity.no_attention_view.setVisibility(View.VISIBLE);
            activity.listview.setVisibility(View.GONE);
        } else {
            activity.no_attention_view.setVisibility(View.GONE);
            activity.listview.setVisibility(View.VISIBLE);
            // The 60 must match the page size in requestPage: count 130 on page 2 gives 130 > 120,
            // so more remain; on page 3 130 > 180 fails and the footer hides.
            if (count > page * 60) {
                hasMore = true;
                activity.listview.setState(CommonFooterView.State.RESET);
            } else {
                hasMore = false;
                activity.listview.setState(CommonFooterView.State.HIDE);
            }

            if (loading) {
                adapter.addItems(list);
            } else {
                adapter.setItems(list);
            }
        }
    }

    private void showDoctorInfo() {
        // Without a doctor id nothing is drawn and the header card keeps what it showed.
        if (doctorInfo == null || TextUtils.isEmpty(doctorInfo.getId())) return;
        // Without a face URL the avatar view is left as it was.
        if (!TextUtils.isEmpty(doctorInfo.getFace())) {
            imageLoader.displayImage(doctorInfo.getFace(), activity.user_header, displayOptions);
        }
        activity.name.setText(doctorInfo.getName());
        activity.title.setText(TextUtils.isEmpty(doctorInfo.getTitle()) ? "" : "（" + doctorInfo.getTitle() + "）");
        activity.satisfaction.setText("满意度" + doctorInfo.getSatisfaction());
        activity.hospital_department.setText(doctorInfo.getSite() + " " + doctorInfo.getDepartment());
        activity.goodat.setText(doctorInfo.getGoodAt());
    }


    @Override
    public void handleClick(View view) {
        if (view.getId() == R.id.family_doctor_view) {
            // The family-doctor card does nothing until a doctor with an id has loaded.
            if (doctorInfo == null || TextUtils.isEmpty(doctorInfo.getId())) return;
            DoctorDetailActivity.start(activity, doctorInfo.getId(), doctorInfo.getName(), doctorInfo.getTitle());
        } else if (view.getId() == R.id.btn_attention) {
            DepartmentListActivity.start(activity);
        }
    }

    @Override
    public void handleItemClick(AdapterView parent, View view, int position, long id) {

        // position 0 is the list header
        if (position < 1) return;
        // Positions are offset by one, so list position 1 maps to adapter item 0.
        Doctor doctor = (Doctor) adapter.getItem(position - 1);
        DoctorDetailActivity.start(activity, doctor.getId(), doctor.getName(), doctor.getTitle());
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Clearing loading makes the page-1 response replace the adapter's items instead of
        // appending.
        loading = false;
        page = 1;
        requestPage();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // At the last row with nothing more, only the footer hides; otherwise a page is requested
        // only when the last row is visible, scrolling has stopped and no page request is pending.
        if (view.getLastVisiblePosition() == view.getCount() - 1 && !hasMore) {
            activity.listview.setState(CommonFooterView.State.HIDE);
        } else if (view.getLastVisiblePosition() == view.getCount() - 1 && scrollState
                == SCROLL_STATE_IDLE && !loading) {
            if (hasMore) {
                loading = true;
                activity.listview.setState(CommonFooterView.State.LOADING);
                // page rises before the request so requestPage sends the next page number.
                page++;
                requestPage();
            } else {
                activity.listview.setState(CommonFooterView.State.HIDE);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }


    private void initImageLoader() {
        // These options are used only for the header avatar; the adapter calls displayImage
        // without them.
        displayOptions = new DisplayImageOptions.Builder()
                //设置图片在下载期间显示的图片
                .showImageOnLoading(R.drawable.header_user1)
                        //设置图片Uri为空或是错误的时候显示的图片
                .showImageForEmptyUri(R.drawable.header_user1)
                        //设置图片加载/解码过程中错误时候显示的图片
                .showImageOnFail(R.drawable.header_user1)
                        //设置下载的图片是否缓存在内存中
                .cacheInMemory(true)
                        //设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true)
                        //设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)
                        // 设置图片在下载前是否重置，复位
                .resetViewBeforeLoading(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();
        // The loader's process-wide singleton, shared with the adapter.
        imageLoader = ImageLoader.getInstance();
    }
}
