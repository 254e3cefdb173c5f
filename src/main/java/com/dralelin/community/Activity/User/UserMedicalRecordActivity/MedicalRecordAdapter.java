/*
 * Fills each row of the record list from a MedicalRecord item. It uses the base adapter's generic
 * ViewHolder path with medical_record_item_layout as the row layout.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.MedicalRecord;

/**
 * 病历列表适配器
 */
public class MedicalRecordAdapter extends BaseListAdapter {

    public MedicalRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        MedicalRecord record = (MedicalRecord) getItem(position);
        TextView name = (TextView) holder.findView(R.id.record_name);
        TextView info = (TextView) holder.findView(R.id.record_info);
        name.setText(record.getName());
        // Gender 1 shows 男 and any other value shows 女. For example, gender 1, age 30 and contact
        // c give 男  30岁  c.
        info.setText((record.getGender() == 1 ? "男" : "女") + "  " + record.getAge() + "岁  " + record.getContact());
        return convertView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.medical_record_item_layout;
    }
}
