/*
 * Switches the detection history screen between a history list fragment and a chart fragment, and
 * handles its toolbar and type-button clicks. The presenter takes the HistoryActivity from a
 * provider and reuses that activity's support fragment manager. It tracks which fragment is on
 * screen through the activity's contentFragment field, which it both reads and writes. The
 * constructor already shows the history fragment, so the activity must be able to hand out its
 * fragment manager when the presenter is built. Radio checks and view clicks both lead into the
 * same two show methods.
 */
package com.dralelin.community.Activity.DetectionActivity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RadioGroup;

import com.dralelin.community.Fragment.DetectionDetailFragment.ChartFragment;
import com.dralelin.community.Fragment.DetectionDetailFragment.HistoryFragment;
import com.dralelin.community.Fragment.DetectionDetailFragment.SignPopupWindow;
import com.dralelin.community.R;
import com.dralelin.community.session.UserSession;

public class DetectionPresenter implements DetectionViewListener {
    HistoryActivity historyActivity;
    private FragmentManager fragmentManager;

    public DetectionPresenter(HistoryActivityProvider provider) {
        historyActivity = provider.getHistoryActivity();
        fragmentManager = historyActivity.getSupportFragmentManager();
        showHistoryFragment();
    }

    @Override
    public void onRadioChecked(RadioGroup group, int checkId) {
        fragmentManager.beginTransaction();
        switch (checkId) {
            case R.id.history_radio:
                showHistoryFragment();
                break;
            case R.id.chart_radio:
                showChartFragment();
                break;
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                historyActivity.onBackPressed();
                break;
            // The radio buttons can reach the show methods both by click and by check change, and
            // the type guard in each show method makes the second call do nothing.
            case R.id.history_radio:
                showHistoryFragment();
                break;
            case R.id.chart_radio:
                showChartFragment();
                break;
            case R.id.btn_type:
                // The popup is built from the activity's current sign type and the list cached in
                // UserSession, and it is anchored directly below the button that opened it.
                SignPopupWindow popupWindow = new SignPopupWindow(historyActivity,
                        historyActivity.getSignType(),
                        UserSession.getCachedList());
                // 设置PopupWindow的背景
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // 设置PopupWindow是否能响应外部点击事件
                popupWindow.setOutsideTouchable(true);
                // 设置PopupWindow是否能响应点击事件
                popupWindow.setFocusable(true);
                // 显示PopupWindow，其中：
                // 第一个参数是PopupWindow的锚点，第二和第三个参数分别是PopupWindow相对锚点的x、y偏移
                popupWindow.showAsDropDown(historyActivity.findViewById(R.id.btn_type), 0, 0);
                break;
        }
    }

    private void showHistoryFragment() {
        // Class.isInstance returns false for null, so the first call always replaces the content,
        // and later calls replace it only when another fragment type is showing.
        if (!HistoryFragment.class.isInstance(historyActivity.contentFragment)) {
            HistoryFragment fragment = new HistoryFragment();
            fragmentManager.beginTransaction().replace(R.id.main_content_layout,
                    fragment).commit();
            // Recording the new fragment is what lets the next call see that it is already shown.
            historyActivity.contentFragment = fragment;
        }
    }

    private void showChartFragment() {
        // Mirrors the history case: the content is replaced only when it is not already a
        // ChartFragment.
        if (!ChartFragment.class.isInstance(historyActivity.contentFragment)) {
            ChartFragment fragment = new ChartFragment();
            fragmentManager.beginTransaction().replace(R.id.main_content_layout,
                    fragment).commit();
            historyActivity.contentFragment = fragment;
        }
    }
}
