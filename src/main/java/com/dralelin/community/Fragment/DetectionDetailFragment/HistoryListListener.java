/*
 * Declares paging for a history list: load a page for a sign type, handle row clicks and receive
 * loaded data.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.community.response.ListDataResult;

public interface HistoryListListener
{
    void loadPage(int signType, boolean first);
    void onItemClick(AdapterView adapterView, View view, int position, long id);
    void onDataLoaded(ListDataResult result);
}
