package com.dralelin.community.Activity.MessageActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.SystemNotice;
import com.dralelin.community.util.DateUtil;

/**
 * Binds SystemNotice items to message_item_layout rows.
 */
public class MessageAdapter extends BaseListAdapter {
    private Context context;

    public MessageAdapter(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewHolder viewHolder) {
        SystemNotice item = (SystemNotice) getItem(position);
        TextView tv_title = (TextView) viewHolder.findView(R.id.tv_message_title);
        TextView tv_time = (TextView) viewHolder.findView(R.id.tv_message_time);
        TextView tv_result = (TextView) viewHolder.findView(R.id.tv_message_result);
        TextView tv_num = (TextView) viewHolder.findView(R.id.tv_message_num);
        ImageView img_icon = (ImageView) viewHolder.findView(R.id.img_message);
        ImageView img_point = (ImageView) viewHolder.findView(R.id.img_message_point);

        tv_title.setText(item.getTitle());
        // An empty time shows blank text rather than being parsed.
        if (TextUtils.isEmpty(item.getTime())) {
            tv_time.setText("");
        } else {
            tv_time.setText(DateUtil.formatDisplayTime(DateUtil.parseDate(item.getTime())));
        }
        tv_result.setText(item.getContent());
        img_icon.setImageResource(item.getIconRes());
        // Rows are matched by title against localized strings. Check and task-reminder rows never
        // show a number: num "1" hides the dot, and any other value shows it.
        if (item.getTitle().equals(context.getResources().getString(R.string.check_label)) || item.getTitle().equals(context.getResources().getString(R.string.task_remind))) {
            if (item.getNum().equals("1")) {
                tv_num.setVisibility(View.GONE);
                img_point.setVisibility(View.GONE);
            } else {
                tv_num.setVisibility(View.GONE);
                img_point.setVisibility(View.VISIBLE);
            }
        } else {
            // For other rows, "0" or an empty num hides the badge. Otherwise num must be numeric
            // and is shown as a count above 98, so "98" shows "98" and both "99" and "120" show
            // "99+".
            if (item.getNum().equals("0") || item.getNum().length() == 0) {
                tv_num.setVisibility(View.GONE);
                img_point.setVisibility(View.GONE);
            } else {
                tv_num.setVisibility(View.VISIBLE);
                img_point.setVisibility(View.GONE);
                tv_num.setText(Integer.valueOf(item.getNum()) > 98 ? "99+" : item.getNum());
                tv_num.setBackgroundResource(R.drawable.red_point_num_bg3);
            }
        }
        // Every branch sets both views' visibility, so a reused row keeps no stale badge.
        return convertView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_item_layout;
    }

}
