package com.dralelin.community.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dralelin.community.session.UserSession;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * 本机与本应用的信息：客户端号、版本、当前账号、应用是否在运行
 */
public class AppConfig {

    /** 客户端号（推送注册号），请求头 CID */
    public static String getClientId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Falls back to 0 when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Falls back to an empty string rather than null when the package info cannot be read.
        return info == null ? "" : info.versionName;
    }

    /** 当前登录账号，聊天中“我”的 id */
    public static String getUserId(Context context) {
        // The context is not used. The id comes from the static session and stays null until a
        // login or setLoginId sets it.
        return UserSession.getLoginId();
    }

    /** 本应用是否有页面在运行 */
    public static boolean isAppRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Checks at most 100 tasks. A task counts only when its base activity belongs to this
        // package.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.baseActivity != null && context.getPackageName().equals(task.baseActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
