/*
 * Fills each row of a report list from a Record: a fixed month-report icon, the title in the
 * tv_remind_time view, the creation time, the content and an unread dot. getLayoutId returns
 * remind_item_layout for the rows.
 */
package com.dralelin.community.Fragment.RemindAdviseFragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.Record;

/**
 * 月度报告列表适配器
 */
public class MonthReportAdapter extends BaseListAdapter {

    public MonthReportAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, BaseListAdapter.ViewHolder holder) {
        // Items must be Record objects, or this cast throws.
        Record record = (Record) getItem(position);
        ((ImageView) holder.findView(R.id.img_remind)).setImageResource(R.drawable.icon_month_report);
        ((TextView) holder.findView(R.id.tv_remind_time)).setText(record.getTitle());
        ((TextView) holder.findView(R.id.tv_time)).setText(record.getCreateTime());
        ((TextView) holder.findView(R.id.tv_remind_result)).setText(record.getContent());
        // The dot shows only when getUnread() is exactly "1"; any other value, null included,
        // hides it, since equals is called on the literal.
        holder.findView(R.id.img_unread_tip).setVisibility("1".equals(record.getUnread()) ? View.VISIBLE : View.GONE);
        // The holder's views were filled in place, so convertView is returned as it came in.
        return convertView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.remind_item_layout;
    }
}
