package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.community.response.ListDataResult;

public interface HistoryListListener
{
    void loadPage(int status, boolean isfirst);
    void onItemClick(AdapterView adapterView, View view, int i, long l);
    void onDataLoaded(ListDataResult result);
}
