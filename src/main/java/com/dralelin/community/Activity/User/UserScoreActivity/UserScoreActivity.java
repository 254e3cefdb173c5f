package com.dralelin.community.Activity.User.UserScoreActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.util.ToastUtil;

/**
 * 给个好评: 打开应用市场中本应用的页面
 */
public class UserScoreActivity extends BaseActivityStart {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        // If no installed app handles market links, startActivity throws
        // ActivityNotFoundException; it is caught below and shown as a toast.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("没有找到应用市场");
        }
        // Finishes in both cases, so the user comes back to the previous screen.
        finish();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserScoreActivity.class));
    }
}
