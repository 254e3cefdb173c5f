/*
 * Fills rows of the reminder list from Consultation items. For each position, getView fetches the
 * item and looks up the row's views through the base adapter's holder. It shows a fixed advise
 * icon, the title, a trimmed creation time and the content, and shows the unread marker only when
 * the item's unread flag is "1". The row layout comes from getLayoutId, and getView returns the
 * convertView it was given.
 */
package com.dralelin.community.Fragment.RemindAdviseFragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.Consultation;

/**
 * 提醒列表适配器
 */
public class RemindAdapter extends BaseListAdapter {

    private Context context;

    public RemindAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, BaseListAdapter.ViewHolder holder) {
        Consultation consultatin = (Consultation) getItem(position);
        TextView tv_remind_time = (TextView) holder.findView(R.id.tv_remind_time);
        TextView tv_time = (TextView) holder.findView(R.id.tv_time);
        TextView tv_remind_result = (TextView) holder.findView(R.id.tv_remind_result);
        ImageView unreadTipView = (ImageView) holder.findView(R.id.img_unread_tip);
        ImageView imageView = (ImageView) holder.findView(R.id.img_remind);
        imageView.setImageResource(R.drawable.icon_advise);
        tv_remind_time.setText(consultatin.getTitle());
        tv_time.setText(formatTime(consultatin.getCreateTime()));
        tv_remind_result.setText(consultatin.getContent());

        // Calling equals on the flag requires it to be non-null; any other value hides the marker
        // with GONE, so it takes no space.
        if (consultatin.getUnread().equals("1")) {
            unreadTipView.setVisibility(View.VISIBLE);

        } else {
            unreadTipView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Drops the first five and last three characters of strings of length 8 or more, e.g.
     * "ABCDEFGHIJ" (length 10) becomes substring(5, 7) = "FG", and length exactly 8 gives "". Null
     * and shorter strings come back unchanged.
     */
    private String formatTime(String creteTime) {
        String time;
        if (creteTime != null && creteTime.length() >= 8) {
            time = creteTime.substring(5, creteTime.length() - 3);
        } else {
            time = creteTime;
        }
        return time;
    }

    @Override
    public int getLayoutId() {
        return R.layout.remind_item_layout;
    }
}
