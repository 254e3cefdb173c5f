/*
 * Drives a doctor profile screen. The constructor attaches a comment adapter and a booking
 * schedule adapter. loadDoctorDetail then sends three requests: the profile, the current week's
 * schedule and a comment page. Each answer returns through its own onEventMainThread overload,
 * which fills the header texts, the schedule grid or the comment list. The comment area follows
 * the "true"/"false" tag on btn_showcomment, while commentPage, isLoadingMore and hasMoreComments
 * carry paging between load-more clicks and their responses.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.community.R;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.CommentListResult;
import com.dralelin.community.response.CursorListResult;
import com.dralelin.community.response.DoctorDetail;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.ToastUtil;

import java.util.List;

public class DoctorDetailPresenter implements DoctorDetailCallback {
    DoctorDetailActivity activity;
    RequestSender dataRequest;
    DoctorDetail doctorInfo;
    CommentAdapter commentAdapter;
    BookingScheduleAdapter bookingAdapter;

    protected ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private boolean hasMoreComments;
    private boolean isLoadingMore;
    /**
     * 1-based comment page; raised by a load-more click and lowered when that page fails.
     */
    private int commentPage = 1;
    /**
     * Parsed from the profile's comment count; it lets refreshCommentArea tell comments that are
     * not loaded yet from comments that do not exist.
     */
    private int commentTotal = 0;
    /**
     * Holds the latest page received, so opening the comment area later can bind it without a new
     * request.
     */
    private List comments;

    public DoctorDetailPresenter(DoctorDetailProvider provider) {
        activity = provider.getActivity();
        dataRequest = new RequestSender(activity);
        initImageOptions();
        // initImageOptions must run first, because the comment adapter takes the imageLoader it
        // sets.
        commentAdapter = new CommentAdapter(activity, imageLoader);
        activity.listview_comment.setAdapter(commentAdapter);
        bookingAdapter = new BookingScheduleAdapter(activity);
        activity.gridView.setAdapter(bookingAdapter);

    }

    @Override
    public void loadDoctorDetail() {
        // Without both a doctor id and a login id, nothing is requested and only a toast appears.
        if (!TextUtils.isEmpty(activity.doctorId) && !TextUtils.isEmpty(UserSession.getLoginId())) {
            dataRequest.loadDoctorDetail(activity.doctorId, UserSession.getLoginId());
            // Week "1" is the current week and "2" is the next, matching the radio buttons handled
            // in onClick.
            loadScheduleWeek("1");
            loadComments();
        } else {
            ToastUtil.show("请先绑定手机号");
        }

    }

    private void loadComments() {
        // The button keeps this loading text until a comment result sets it back to the load-more
        // label.
        activity.btn_loadmore.setText("正在加载……");
        dataRequest.loadDoctorComments(activity.doctorId, commentPage, 15);
    }


    private void loadScheduleWeek(String week) {
        dataRequest.loadDoctorSchedule(activity.doctorId, week);
    }

    @Override
    public void onEventMainThread(DoctorDetail result) {
        if (!result.isSuccess()) {
            ToastUtil.show("获取数据异常");
            return;
        }
        doctorInfo = result;
        imageLoader.displayImage(result.getHeadPic(), activity.img_userheader, displayOptions);
        activity.name.setText(result.getDoctorName());
        activity.description.setText(result.getCommunitySite() + " " + result.getCommunityDepartment() + " " + result.getCommunityTitle());
        activity.comment_total.setText(result.getComments() + "\n评论数");
        activity.txt_comment.setText("评论数(" + result.getComments() + ")");
        // The count text must be a plain decimal integer for this parse to succeed.
        commentTotal = Integer.parseInt(result.getComments());
        activity.book_total.setText(result.getSubscribe() + "\n预约数");
        activity.satisfaction_total.setText(result.getSatisfaction() + "%\n满意度");
        activity.txt_satisfaction.setText("满意度" + result.getSatisfaction() + "%");
        // The placeholder shows only when the two strings joined are empty; otherwise the illness
        // name, a space and then the description are shown.
        activity.goodat.setText(TextUtils.isEmpty(result.getGoodDescribe() + result.getIllnessName()) ? "未填写" : (result.getIllnessName() + ' ' + result.getGoodDescribe()));
        activity.introduce.setText(TextUtils.isEmpty(result.getIntroduce()) ? "未填写" : result.getIntroduce());
    }

    @Override
    public void onEventMainThread(CursorListResult result) {
        if (result.isSuccess()) {
            // doctorId is read only when a slot is tapped, so setting it after the items still
            // puts it in place before any booking starts; a failed result keeps the previous week
            // on screen.
            bookingAdapter.setItems(result.getItems());
            bookingAdapter.setDoctorId(activity.doctorId);

        }
    }

    @Override
    public void onEventMainThread(CommentListResult result) {
        comments = result.getComments();
        activity.btn_loadmore.setText("加载更多");
        if (result.isSuccess()) {
            // A count below 15 marks the last page. A failed load-more rolls the page back, for
            // example from 3 to 2, so the next click asks for page 3 again.
            if (result.getCount() < 15) {
                hasMoreComments = false;

            } else {
                hasMoreComments = true;
            }
        } else if (isLoadingMore) {
            commentPage--;
        }
        // Rendering runs for success and failure alike; passing false means an empty list is never
        // fetched again from this path.
        refreshCommentArea(false);

    }

    private void hideComments() {
        activity.listview_comment.setVisibility(View.GONE);
        activity.comment_res_txt.setVisibility(View.GONE);
    }

    private void refreshCommentArea(boolean clicked) {
        // Expects the tag to already hold "false" or "true"; "false" hides the list, the message
        // and the load-more button.
        if ("false".equals(activity.btn_showcomment.getTag().toString())) {
            activity.listview_comment.setVisibility(View.GONE);
            activity.comment_res_txt.setVisibility(View.GONE);
            activity.btn_loadmore.setVisibility(View.GONE);
        } else {
            if (comments != null && comments.size() > 0) {
                activity.listview_comment.setVisibility(View.VISIBLE);
                activity.comment_res_txt.setVisibility(View.GONE);
                if (isLoadingMore) {
                    commentAdapter.addItems(comments);
                } else {
                    commentAdapter.setItems(comments);
                }
                // Scrolls to the bottom, since content height minus viewport height is the largest
                // offset; for example, 2400 - 1600 gives 800 pixels.
                activity.scrollview.scrollTo(0, activity.linearlayout.getMeasuredHeight() - activity.scrollview.getHeight());
            } else {
                // Opening the area with nothing loaded but a positive count fetches the current
                // page; otherwise, outside load-more, the no-comments message is shown.
                if (commentTotal > 0 && clicked) {
                    loadComments();
                } else if (!isLoadingMore) {
                    activity.comment_res_txt.setVisibility(View.VISIBLE);
                    activity.listview_comment.setVisibility(View.GONE);
                    activity.comment_res_txt.setText("暂无评论");
                    activity.comment_res_txt.requestFocus();
                    activity.scrollview.scrollTo(0, activity.linearlayout.getMeasuredHeight() - activity.scrollview.getHeight());

                }
            }
            if (hasMoreComments) {
                activity.btn_loadmore.setVisibility(View.VISIBLE);
            } else {
                activity.btn_loadmore.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radio_currentweek:
                loadScheduleWeek("1");
                break;
            case R.id.radio_nextweek:
                loadScheduleWeek("2");
                break;
            case R.id.btn_showcomment:
                // The tag doubles as the open/closed state; flipping it before refreshCommentArea
                // makes that call render the opened area.
                if ("false".equals(activity.btn_showcomment.getTag().toString())) {
                    activity.btn_showcomment.setTag("true");
                    activity.btn_showcomment.setText("收起评论");
                    activity.btn_showcomment.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_gray, 0);
                    refreshCommentArea(true);
                } else {
                    activity.btn_showcomment.setTag("false");
                    activity.btn_showcomment.setText("显示评论");
                    activity.btn_showcomment.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_gray2, 0);
                    hideComments();
                }
                break;
            case R.id.btn_loadmore:
                // Set before the request so the response appends to the shown comments instead of
                // replacing them.
                isLoadingMore = true;
                commentPage++;
                loadComments();
                break;
            case R.id.toolbar_back:
                activity.onBackPressed();
                break;


            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 初始化imageloader参数配置
     */
    private void initImageOptions() {
        // These options are used to draw the doctor's head picture in the profile handler.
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
