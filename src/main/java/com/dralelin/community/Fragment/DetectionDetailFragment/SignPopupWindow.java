/*
 * Shows a wrap-content popup listing signs, with the entry whose code is selectedId highlighted by
 * SignItemAdapter. Picking an entry that has success posts it, wrapped in a UserWrapper, on the
 * default EventBus for any subscriber. Picking one without success only shows a short "no data"
 * toast. Either way the popup closes after a pick.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dralelin.community.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.community.R;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.model.StatusResult;
import com.dralelin.community.response.UserWrapper;

import java.util.List;

import de.greenrobot.event.EventBus;

public class SignPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener
{
    SignItemAdapter signListAdapter;
    private HistoryActivity activity;
    private int selectedId;
    private List signs;

    /**
     * data is expected to hold StatusResult entries, because both the adapter and onItemClick cast
     * its items to that type.
     */
    public SignPopupWindow(HistoryActivity context, int selectedId, List data)
    {
        super(context);
        activity = context;
        this.selectedId = selectedId;
        signs = data;
        initView(context);
    }

    private void initView(final Context context)
    {
        // Inflated with no parent, so the width and height set on the popup below govern its size.
        View view = LayoutInflater.from(context).inflate(R.layout.sign_pop_up_window, null);
        this.setContentView(view);

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        ListView signListView = (ListView) view.findViewById(R.id.sign_listview);
        signListAdapter = new SignItemAdapter(context, selectedId);
        signListAdapter.setItems(signs);
        signListView.setAdapter(signListAdapter);
        signListView.setOnItemClickListener(this);
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        if (((StatusResult) signListAdapter.getItem(position)).isSuccess())
            EventBus.getDefault().post(new UserWrapper((StatusResult) signs.get(position)));
        else
            ToastUtil.show("没有数据");
        // Dismissed in both branches, so a pick that shows the toast also closes the list.
        dismiss();
    }
}
