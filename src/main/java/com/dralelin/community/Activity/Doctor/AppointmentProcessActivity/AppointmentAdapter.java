/*
 * Binds each ScheduleMessage to a schedule process row, filling push time, title, order number,
 * doctor and time slot from string templates. BaseListAdapter supplies the items and the row
 * holder, so getView only binds views and returns the given convertView. The action button shows
 * for interact types 2 and 3, labelled by the comment flag. A closed item overrides this by hiding
 * the button while keeping the hint. Each bind attaches an AppointmentButtonListener that holds
 * this adapter.
 */
package com.dralelin.community.Activity.Doctor.AppointmentProcessActivity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.util.DateUtil;
import com.dralelin.community.model.ScheduleMessage;
import com.dralelin.community.request.RequestSender;

public class AppointmentAdapter extends BaseListAdapter {

    static final String TAG = AppointmentAdapter.class.getCanonicalName();
    Context context;
    private RequestSender repository;

    public AppointmentAdapter(Context context, RequestSender repository) {
        super(context);
        this.context = context;
        this.repository = repository;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ScheduleMessage item = (ScheduleMessage) getItem(position);
        TextView top_time = (TextView) holder.findView(R.id.top_time);
        TextView title = (TextView) holder.findView(R.id.title);
        TextView orderNo = (TextView) holder.findView(R.id.orderNo);
        TextView doctorName = (TextView) holder.findView(R.id.doctorName);
        TextView scheduleDate = (TextView) holder.findView(R.id.scheduleDate);
        Button enter_state = (Button) holder.findView(R.id.enter_state);
        LinearLayout content_hint_layout = (LinearLayout) holder.findView(R.id.content_hint_layout);
        TextView content_hint = (TextView) holder.findView(R.id.content_hint);

        String contentDescription = item.getOrderNo() + "," + item.getDoctorName() + "," + item.getScheduleDate();
        // Stores the row's state on the button as a colon-separated string: position 3, interact
        // type 2, confirmed 1 and comment 0 begin it with 3:2:1:0:, then the order number, then
        // the comma-joined order number, doctor and date.
        enter_state.setContentDescription(position + ":" + item.getInteractType() + ":" + item.getConfirmed() + ":" + item.getComment()+":"+item.getOrderNo() + ":" + contentDescription);

        top_time.setText(DateUtil.formatTime(item.getPushTime()));
        title.setText(item.getTitle());
        orderNo.setText(String.format(context.getResources().getString(R.string.communityOrderNo), item.getCommunityOrderNo()));
        doctorName.setText(String.format(context.getResources().getString(R.string.orderDoctor), item.getDoctorName()));
        // The time template receives one argument: the date, two spaces, the start time, " - " and
        // the end time.
        scheduleDate.setText(String.format(context.getResources().getString(R.string.orderTime), item.getScheduleDate() + "  " + item.getScheduleStartTime() + " - " + item.getScheduleEndTime()));

        // 交互类型为2或3时显示评价按钮
        if (item.getInteractType() == 2 || item.getInteractType() == 3) {
            content_hint_layout.setVisibility(View.VISIBLE);
            enter_state.setVisibility(View.VISIBLE);
            // A comment flag of 1 shows the view-rating label, and any other value shows the
            // rate-now label; the hint shows the description either way.
            if (item.getComment() == 1) {
                enter_state.setText("查看评价");
                content_hint.setText(item.getDesc());
            } else {
                enter_state.setText("立即评价");
                content_hint.setText(item.getDesc());
            }
        } else {
            // Only the hint layout is hidden here; the button's visibility is left as it was.
            content_hint_layout.setVisibility(View.GONE);
        }

        // This check runs after the type branch, so it wins: a closed type-2 item shows its
        // description with the button gone.
        if (item.getClosed() == 1) {
            content_hint_layout.setVisibility(View.VISIBLE);
            enter_state.setVisibility(View.GONE);
            content_hint.setText(item.getDesc());
        }


        // A new listener is created on every bind, including for recycled rows.
        enter_state.setOnClickListener(new AppointmentButtonListener(this));

        return convertView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.schedule_process_item_layout;
    }
}
