/*
 * Shows short toasts through the application context. The last one is kept in a static field, so
 * each show cancels the one before it, and clear cancels and forgets it. The resource overload and
 * showNetworkError look up their text through the application.
 */
package com.dralelin.community.util;

import android.widget.Toast;

import com.dralelin.community.R;
import com.dralelin.community.XiTeCommunityApplication;

/**
 * 提示框：同一时间只显示一条
 */
public class ToastUtil {

    private static Toast toast;

    public static void show(String text) {
        // Cancelling first makes quick calls replace the current toast instead of queueing behind
        // it.
        clear();
        toast = Toast.makeText(XiTeCommunityApplication.getInstance(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void show(int resId) {
        show(XiTeCommunityApplication.getInstance().getString(resId));
    }

    /** 网络不可用 */
    public static void showNetworkError() {
        show(R.string.check_net);
    }

    /** 取消正在显示的提示 */
    public static void clear() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
