/*
 * Binds one Doctor to each row of the mydoctor_item layout: the avatar through the loader passed
 * in, then name, bracketed title, satisfaction, hospital with department, and specialties, with
 * row view lookup and item storage coming from BaseListAdapter.
 */
package com.dralelin.community.Activity.Doctor.MyDoctorActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.Doctor;

public class DoctorAdapter extends BaseListAdapter {
    private Context context;
    ImageLoader imageLoader;
    /**
     * The loader is given rather than created, so rows use the same instance the presenter
     * obtains.
     */
    public DoctorAdapter(Context context, ImageLoader imageLoader) {
        super(context);
        this.context=context;
        this.imageLoader=imageLoader;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        Doctor doctor=(Doctor)getItem(position);
        ImageView user_header=(ImageView)holder.findView(R.id.user_header);
        TextView name=(TextView)holder.findView(R.id.name);
        TextView title=(TextView)holder.findView(R.id.title);
        TextView satisfaction=(TextView)holder.findView(R.id.satisfaction);
        TextView hospital_department=(TextView)holder.findView(R.id.hospital_department);
        TextView goodat=(TextView)holder.findView(R.id.goodat);
        // With a face URL the loader fetches into the view; without one, any pending load on this
        // recycled ImageView is cancelled first so an earlier row's image cannot arrive later over
        // the default avatar.
        if(!TextUtils.isEmpty(doctor.getFace())) {
            imageLoader.displayImage(doctor.getFace(), user_header);
        } else {
            imageLoader.cancelDisplayTask(user_header);
            user_header.setImageResource(R.drawable.header_user1);
        }
        name.setText(doctor.getName());
        // An empty or null title shows nothing; otherwise a title X becomes （X） with full-width
        // parentheses.
        title.setText(TextUtils.isEmpty(doctor.getTitle())?"":"（"+doctor.getTitle()+"）");
        satisfaction.setText("满意度"+doctor.getSatisfaction());
        hospital_department.setText(doctor.getSite() + " " + doctor.getDepartment());
        goodat.setText(doctor.getGoodAt());
        return convertView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mydoctor_item;
    }

}
