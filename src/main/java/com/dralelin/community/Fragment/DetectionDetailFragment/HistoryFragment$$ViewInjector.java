/*
 * Fills HistoryFragment's list and message fields by required id lookups in a layout source, and
 * reset drops both references again.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;

public class HistoryFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HistoryFragment target, Object source) {
        target.mListHistory = (PullToRefreshListView) finder.findRequiredView(source, R.id.list_history, "field 'mListHistory'");
        // The message view uses the same res_msg id as the detail fragment, resolved within this
        // fragment's own source.
        target.mMsgTv = (TextView) finder.findRequiredView(source, R.id.res_msg, "field 'mMsgTv'");
    }

    /**
     * Clears exactly the two fields that inject set.
     */
    public static void reset(HistoryFragment target) {
        target.mListHistory = null;
        target.mMsgTv = null;
    }
}
