/*
 * Opens a community user screen built from community_user_layout and hides the toolbar's settings
 * icon after the base class's onCreate. startCommunityUser launches it from any Context with no
 * extras, and onDestroy only calls the base class.
 */
package com.dralelin.community.Activity.Doctor.CommunityUserActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;

public class CommunityUserActivity extends BaseActivityStart {
    @InjectView(R.id.toolbar_setting) public ImageView toolbar_setting;

    @Override
    public int getLayoutId() {
        return R.layout.community_user_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar_setting.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void startCommunityUser(Context context){
        context.startActivity(new Intent(context, CommunityUserActivity.class));
    }
}
