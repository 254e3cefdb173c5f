/*
 * Base activity that inflates the layout given by getLayoutId. When swipeBackEnabled is set it
 * uses a SwipeBack container with slide transitions; otherwise the layout is set directly.
 * ButterKnife injection runs whenever this class's setContentView runs. Each instance is added to
 * the shared ActivityLifecycleHelper in onCreate and removed in onDestroy, where the injected
 * views are also reset. The title is pushed into titleView when a subclass provides one, and the
 * home action finishes the activity.
 */
package com.dralelin.community.Activity.LoginActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.InstrumentedActivity;

import com.hannesdorfmann.swipeback.SwipeBack;
import com.dralelin.cancertool.ActivityLifecycleHelper;
import com.dralelin.community.R;

public abstract class MainBaseActivity extends InstrumentedActivity {

    protected TextView titleView;

    private ActivityLifecycleHelper lifecycleHelper = ActivityLifecycleHelper.getInstance();
    /**
     * Read in onCreate before any layout is set, so a subclass must set it first, for example in a
     * field initializer, to get the swipe container. It also selects the exit animation in
     * onPause.
     */
    protected boolean swipeBackEnabled = false;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (swipeBackEnabled) {
            overridePendingTransition(R.anim.swipeback_slide_right_in, R.anim.swipeback_stack_to_back);
            SwipeBack.attach(this, com.hannesdorfmann.swipeback.Position.LEFT)
                    .setSwipeBackTransformer(new com.hannesdorfmann.swipeback.transformer.StackSwipeBackTransformer())
                    .setDrawOverlay(true)
                    .setDividerEnabled(true)
                    .setContentView(getLayoutId())
                    .setSwipeBackView(R.layout.swipeback_guid_layout);
        } else {
            setContentView(getLayoutId());
        }

        lifecycleHelper.addActivity(MainBaseActivity.this);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Injection follows inflation straight away, so annotated fields are bound before subclass
        // onCreate code runs.
        ButterKnife.inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button closes the screen, and the event is still passed on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only a top-level activity pushes its title into titleView here.
        if (!isChild()) {
            onTitleChanged(getTitle(), getTitleColor());
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // titleView stays null unless a subclass assigns it, and then the title only reaches the
        // framework.
        if (titleView != null) {
            titleView.setText(title);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (swipeBackEnabled) {
            overridePendingTransition(R.anim.swipeback_stack_to_front, R.anim.swipeback_stack_right_out);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected view references so they do not outlive the activity.
        ButterKnife.reset(this);
        lifecycleHelper.removeActivity(MainBaseActivity.this);
    }


}
