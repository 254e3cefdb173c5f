/*
 * Shows the history for one sign type. onCreate reads signType and signName from the "bundle"
 * extra. If no type was given, it falls back to the code of the first cached StatusResult, then
 * builds DetectionPresenter and routes radio changes and clicks to it. While it is alive, the
 * activity is registered on the EventBus so that UserWrapper events can replace the current sign
 * type and name.
 */
package com.dralelin.community.Activity.DetectionActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.model.StatusResult;
import com.dralelin.community.response.UserWrapper;
import com.dralelin.community.session.UserSession;

import de.greenrobot.event.EventBus;

public class HistoryActivity extends BaseActivityStart implements
        RadioGroup.OnCheckedChangeListener , HistoryActivityProvider {

    private int signType = 0;
    private String signName = "";

    @InjectView(R.id.radiogroup)
    public RadioGroup mRadioGroup;

    @InjectView(R.id.btn_type)
    public ImageView mBtnType;

    public DetectionViewListener presenter;

    public Fragment contentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.history_activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // getInt returns 0 when the key is missing, which triggers the fallback below.
            signType = bundle.getInt("signType",0);
            signName = bundle.getString("signName");
        }
        // This fallback requires a non-empty cached list whose first element is a StatusResult;
        // get(0) on an empty list throws.
        if (signType == 0){
            signType = ((StatusResult)UserSession.getCachedList().get(0)).getCode();
        }

        // Built after signType and signName are settled, so getSignType and getSignName return the
        // resolved values from here on.
        presenter = new DetectionPresenter(this);
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Only updates the fields; nothing on screen is refreshed here, so the new values are seen the
     * next time getSignType or getSignName is called.
     */
    public void onEventMainThread(UserWrapper result) {
        signType = result.getSignType();
        signName = result.getSign().getMessage() ;

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        presenter.onRadioChecked(group, checkedId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * All four ids, including the toolbar back button, are passed to the presenter, which tells
     * them apart by view id.
     */
    @OnClick({R.id.btn_type
                , R.id.history_radio
                , R.id.chart_radio
                , R.id.toolbar_back})
    public void onClick(View v){
        presenter.onViewClick(v);
    }

    @Override
    public HistoryActivity getHistoryActivity() {
        return this;
    }

    public int getSignType(){
        return signType ;
    }

    public String getSignName() {
        return signName;
    }
}
