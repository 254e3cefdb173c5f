/*
 * Persists small user settings and login state through Android SharedPreferences, with one static
 * setter and getter pair per value. Most pairs share the SettingsPref.xml file, while the last
 * date and head image each live in a separate preferences file named after their own key. Each
 * setter writes with commit, so the write reaches storage before the call returns, and each getter
 * supplies a default when the key has never been written.
 */
package com.dralelin.community.util;

import android.content.Context;

public class PrefsStore {
    /**
     * Every pair below opens its file in private mode, so only this app can read it.
     */
    private static String prefFileName = "SettingsPref.xml";
    private static String firstLoginKey = "isFirstLogin";
    private static String groupIdKey = "groupId";
    private static String groupPwdKey = "groupPwd";
    private static String loginEventKey = "loginEvent";
    private static String detectionEventKey = "detectionEvent";
    private static String receivePushKey = "isReceivePush";
    private static String medicalListKey = "medicalList";
    private static String adviseDetailKey = "adviseDetail";
    private static String readListKey = "readList";
    private static String monthReportKey = "monthReport";
    private static String monthDetailKey = "monthDetail";
    private static String dialogShownKey = "isDialog";
    private static String lastDateKey = "lastDate";
    private static String headImageKey = "headImage";
    private static String locationCityKey = "locationCity";
    private static String locationCityIdKey = "locationCityId";


    public static void setFirstLogin(Context context, boolean isFirstLogin){
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
                .edit().putBoolean(firstLoginKey, isFirstLogin).commit();
    }

    /**
     * Defaults to true, so a fresh install reads as a first login until setFirstLogin(context,
     * false) has been stored.
     */
    public static boolean isFirstLogin(Context context){
        return context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
                .getBoolean(firstLoginKey, true);
    }

    public static void setGroupId(Context context, String groupId){
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
                .edit().putString(groupIdKey, groupId).commit();
    }

    /**
     * Returns an empty string, not null, when no group ID was saved; the group password getter
     * behaves the same way.
     */
    public static String getGroupId(Context context){
        return context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
                .getString(groupIdKey,"");
    }

    public static void setGroupPwd(Context context, String groupPwd){
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
                .edit().putString(groupPwdKey, groupPwd).commit();
    }

    public static String getGroupPwd(Context context){
        return context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
                .getString(groupPwdKey,"");
    }


    public static void setReceivePush(Context context, boolean isReceivePush){
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
                .edit().putBoolean(receivePushKey, isReceivePush).commit();
    }

    /**
     * Push is on by default; only an explicit setReceivePush(context, false) turns it off.
     */
    public static boolean isReceivePush(Context context){
        return context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
                .getBoolean(receivePushKey,true);
    }

    public static void setDialogShown(Context context, boolean isDialogShown){
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
                .edit().putBoolean(dialogShownKey, isDialogShown).commit();
    }

    /**
     * Unlike the other flags, this one defaults to false, so the dialog counts as not yet shown.
     */
    public static boolean isDialogShown(Context context){
        return context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
                .getBoolean(dialogShownKey, false);
    }

    public static void setLastDate(Context context, String lastDate){
        // lastDateKey serves as both the file name and the key, so this value sits in its own
        // preferences file rather than in SettingsPref.xml; the getter must open that same file to
        // read it back.
        context.getSharedPreferences(lastDateKey, Context.MODE_PRIVATE)
                .edit().putString(lastDateKey, lastDate).commit();
    }

    public static String getLastDate(Context context){
        return context.getSharedPreferences(lastDateKey, Context.MODE_PRIVATE)
                .getString(lastDateKey,"");
    }

    public static void setHeadImage(Context context, String headImage){
        // Follows the last-date pattern: a separate file named by headImageKey holds one string,
        // which reads as empty when unset.
        context.getSharedPreferences(headImageKey, Context.MODE_PRIVATE)
                .edit().putString(headImageKey, headImage).commit();
    }

    public static String getHeadImage(Context context){
        return context.getSharedPreferences(headImageKey, Context.MODE_PRIVATE)
                .getString(headImageKey,"");
    }
}
