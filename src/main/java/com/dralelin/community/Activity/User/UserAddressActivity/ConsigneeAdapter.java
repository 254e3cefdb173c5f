/*
 * List adapter for the consignee address list. It inflates the consignee item layout for each row
 * and fills that row's name, address and telephone TextViews through the holder.
 */
package com.dralelin.community.Activity.User.UserAddressActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.FiveFieldBean;

public class ConsigneeAdapter extends BaseListAdapter {
    private Context context;

    public ConsigneeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.consignee_address_item_layout;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        // getItem's result is cast to FiveFieldBean, so the adapter must hold only that type or a
        // ClassCastException is thrown.
        FiveFieldBean mFiveFieldBean = (FiveFieldBean) getItem(position);
        TextView mTextViewName = (TextView) holder.findView(R.id.consignee_name);
        TextView mTextViewAddress = (TextView) holder.findView(R.id.consignee_address);
        TextView mTextViewTelephone = (TextView) holder.findView(R.id.consignee_telephone);
        // Every row gets the same literal name, address and telephone text, and the convertView
        // that was passed in is returned as the row.
        mTextViewName.setText("小明");
        mTextViewAddress.setText("广东省东莞市");
        mTextViewTelephone.setText("123456789");
        return convertView;
    }
}
