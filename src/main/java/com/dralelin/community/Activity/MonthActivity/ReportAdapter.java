/*
 * Fills each row of a report list with an item's title and content. Every item in the adapter must
 * be a ReportItem.
 */
package com.dralelin.community.Activity.MonthActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.ReportItem;

public class ReportAdapter extends BaseListAdapter {
    /**
     * Context kept from construction. It is also passed to the base adapter.
     */
    private Context context;
    public ReportAdapter(Context c) {
        super(c);
        context = c;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder viewHolder) {
        // Throws ClassCastException if the item at this position is not a ReportItem.
        ReportItem item = (ReportItem) getItem(position);
        // Both text views are looked up through the holder by id. They come from the
        // detail_list_item row layout.
        TextView tv_key = (TextView) viewHolder.findView(R.id.tv_report_title);
        TextView tv_value = (TextView) viewHolder.findView(R.id.tv_report_context);
        tv_key.setText(item.getTitle());
        tv_value.setText(item.getContent());
        // The row view that was passed in is returned with its text updated.
        return convertView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_list_item;
    }
}
