/*
 * Shows one SystemNotice handed over through the launching Intent. start stores the notice as a
 * Serializable under "model" in a Bundle, which goes in as the "bundle" extra. onCreate reads it
 * back with the same keys and gives it to a CheckPresenter through the CheckView interface.
 */
package com.dralelin.community.Activity.CheckActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.model.SystemNotice;

public class CheckActivity extends BaseActivityStart implements CheckHost {

    @InjectView(R.id.tv_message_date)
    TextView tv_message_date;

    @InjectView(R.id.tv_content)
    TextView tv_content;

    @InjectView(value = R.id.toolbar_setting)
    public ImageView mSetting;

    public SystemNotice model;

    private CheckView presenter;

    @Override
    public int getLayoutId() {
        return R.layout.check_activity_layout;
    }

    @Override
    public CheckActivity getHost() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on mSetting already being bound at this point; the settings icon is hidden on
        // this screen.
        mSetting.setVisibility(View.GONE);

        // The presenter must exist before showModel runs, or bind would be called on null.
        presenter = new CheckPresenter(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        model = (SystemNotice) bundle.get("model");

        showModel(model);

    }

    public void showModel(SystemNotice model) {
        presenter.bind(model);
    }

    public static void start(Context context, SystemNotice model) {
        Intent intent = new Intent(context, CheckActivity.class);
        Bundle bundle = new Bundle();
        // SystemNotice must be Serializable for this call to accept it.
        bundle.putSerializable("model", model);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }
}
