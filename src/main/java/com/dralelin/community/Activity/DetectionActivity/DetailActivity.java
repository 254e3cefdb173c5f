/*
 * Hosts one detection detail screen. loadArguments reads signType, signName, id and hideBtnHistory
 * from the "bundle" extra. DetailPresenterImpl is then built: it shows or hides the history button
 * and swaps in the fragment that matches signType. The toolbar title is signName followed by the
 * check label. A history button click is passed to the presenter, which opens HistoryActivity.
 * onPause and onResume report to ActivityTracker.
 */
package com.dralelin.community.Activity.DetectionActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.analytics.agent.ActivityTracker;
import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.analytics.EventTracker;

public class DetailActivity extends BaseActivityStart implements DetectionHost {

    /**
     * Kept public like the other fields; nothing in this class reads or writes it.
     */
    public String remark = "";
    @InjectView(R.id.btn_history)
    public Button mBtnHistory;
    /**
     * Set by the presenter to the fragment it last placed in the content area.
     */
    public Fragment contentFragment;
    public String id;
    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;
    DetectionActionListener presenter;
    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    /**
     * Stays 0 unless the launch bundle supplies a type; the presenter has no fragment case for 0.
     */
    private int signType = 0;
    public String signName = "";
    /**
     * Read by the presenter's constructor through isHistoryButtonHidden.
     */
    private boolean hideBtnHistory = false;

    @Override
    public int getLayoutId() {
        return R.layout.detail_activity_layout;
    }

    @Override
    public DetailActivity getDetailActivity() {
        return this;
    }

    @Override
    public Button getHistoryButton() {
        return mBtnHistory;
    }


    public int getSignType() {
        return signType;
    }

    /**
     * The toolbar back icon behaves like the system back key.
     */
    @OnClick(R.id.toolbar_back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public boolean isHistoryButtonHidden() {
        return hideBtnHistory;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.resetTracker(this);

        toolbar_setting.setVisibility(View.GONE);

        // Must run before the presenter is built. Its constructor reads hideBtnHistory, and
        // onPageSelected reads signName and id from these fields.
        loadArguments();

        presenter = new DetailPresenterImpl(this);
        presenter.onPageSelected(signType);
        // When no bundle was passed, signName is still "" and the title is the label alone.
        toolbar_title.setText(signName + getResources().getString(R.string.label_of_check));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    private void loadArguments() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Without a bundle the defaults stay in place: type 0, empty name, null id and a visible
        // history button.
        if (bundle != null) {
            signType = bundle.getInt("signType");
            signName = bundle.getString("signName");
            id = bundle.getString("id");
            hideBtnHistory = bundle.getBoolean("hideBtnHistory");

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Forwards the clicked view; the presenter acts on it by view id.
     */
    @OnClick(R.id.btn_history)
    public void click(View view) {
        presenter.onViewClick(view);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.onResume(this);
    }
}
