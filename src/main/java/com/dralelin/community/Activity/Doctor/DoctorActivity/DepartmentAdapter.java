/*
 * Binds each department Category to a list row that shows its title.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.Category;

public class DepartmentAdapter extends BaseListAdapter {
    ImageLoader imageLoader;

    public DepartmentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;

    @Override
    public int getLayoutId() {
        return R.layout.department_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        // Items must be Category objects; the cast fails for anything else given through setItems.
        Category item = (Category) getItem(position);
        TextView title = (TextView) holder.findView(R.id.title);
        title.setText(item.getTitle());
        // The category id is stored on the title view as its tag, so code holding only the view
        // can recover the id.
        title.setTag(item.getId());
        return convertView;
    }


}
