/*
 * Base for the app's activities. On creation it sets itself as the static current context,
 * registers with ActivityLifecycleHelper, inflates getLayoutId(), wires the optional toolbar title
 * and back button, and then runs ButterKnife injection; onDestroy unregisters it. To skip the
 * toolbar setup, a subclass must make baseInitEnabled false before super.onCreate runs. Injected
 * fields can only be used after super.onCreate returns.
 */
package com.dralelin.cancertool.Base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.cancertool.ActivityLifecycleHelper;
import com.dralelin.community.R;

/**
 * 所有页面的基类：设置布局、注入控件、标题栏（标题与返回键）
 */
public abstract class BaseActivity extends FragmentActivity {

    /** 当前页面 */
    public static Context context;
    /** 应用上下文 */
    public static Context appContext;
    /** false 时不做标题栏的默认设置 */
    protected boolean baseInitEnabled = true;
    /** 标题栏标题 */
    public TextView titleText;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        appContext = getApplicationContext();
        ActivityLifecycleHelper.getInstance().addActivity(this);
        // A zero layout id skips setContentView, so the toolbar lookups below find no views and
        // titleText stays null.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        if (baseInitEnabled) {
            titleText = (TextView) findViewById(R.id.toolbar_title);
            View back = findViewById(R.id.toolbar_back);
            if (back != null) {
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
        ButterKnife.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume, so that context points to the activity in front after the user
        // returns from another one.
        context = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityLifecycleHelper.getInstance().removeActivity(this);
    }

    public String getIntentString(String key) {
        return getIntent().getStringExtra(key);
    }
}
