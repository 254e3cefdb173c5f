/*
 * Converts dp to pixels by multiplying by the display density, unrounded: 10 dp at density 2.0
 * gives 20.0.
 */
package com.dralelin.community.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtil {

    /** dp 转为像素 */
    public static float dip2px(Context context, float dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }
}
