/*
 * Hosts the about screen, titled 关于, whose content is a web page loaded by AboutController.
 * getActivity lets the controller reach this instance, and start opens the screen from a Context.
 */
package com.dralelin.community.Activity.User.UserAboutActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.InjectView;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;

public class UserAboutActivity extends BaseActivityStart implements ActivityHolder{


    private ClickHandler controller;

    @InjectView(R.id.about_web)
    public WebView web;
   @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // web, toolbar_setting and titleText must be set once super.onCreate returns, because the
        // controller and the next two lines dereference them.
        super.onCreate(savedInstanceState);

        // Created after super.onCreate because its constructor reads the injected web field and
        // loads the page straight away. It is stored only as a ClickHandler.
        controller = new AboutController(this);
        titleText.setText("关于");
        toolbar_setting.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.about_layout;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserAboutActivity.class));
    }


    @Override
    public UserAboutActivity getActivity() {
        return this;
    }
}
