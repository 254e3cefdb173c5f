/*
 * Writes a debug-level log line; String.valueOf logs a null message as "null".
 */
package com.dralelin.community.util;

import android.util.Log;

/**
 * 调试日志
 */
public class LogUtil {

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
