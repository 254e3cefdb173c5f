/*
 * Renders sign entries as text rows, one StatusResult per row: the message is the label, the
 * success flag sets the text color and the code marks the selected row.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.StatusResult;

public class SignItemAdapter extends BaseListAdapter
{
    private Context context;
    /**
     * Code of the entry to highlight; fixed at construction.
     */
    private int selectedId;

    public SignItemAdapter(Context context, int selectedId)
    {
        super(context);
        this.selectedId = selectedId;
        this.context = context;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.sign_item_layout;
    }

    @Override
    public View getView(int position, View itemView, ViewHolder holder)
    {
        StatusResult item = (StatusResult) getItem(position);
        TextView signNameTxt = (TextView) holder.findView(R.id.sign_name);
        signNameTxt.setText(item.getMessage());
        // Entries without success are greyed out and successful ones are blue.
        if (!item.isSuccess())
            signNameTxt.setTextColor(context.getResources().getColor(R.color.gray_mid1));
        else
            signNameTxt.setTextColor(context.getResources().getColor(R.color.blue));
        // Only the row whose code equals selectedId gets the light grey background; every other
        // row is set back to white.
        if (item.getCode() == selectedId)
            signNameTxt.setBackgroundColor(context.getResources().getColor(R.color.gray_light));
        else
            signNameTxt.setBackgroundColor(context.getResources().getColor(R.color.white));
        return itemView;
    }
}
