/*
 * Each public method passes the given Context and one fixed event code string to b_2.a, so adding
 * an event means adding one more such wrapper. resetTracker is the only method that differs: it
 * calls b_2.a(false) and then b_2.c(ctx).
 */
package com.dralelin.community.analytics;

import android.content.Context;

import com.b.a.b_2;

/**
 * 上报统计事件
 */
public class EventTracker {
    public static void trackNc(Context ctx) {
        b_2.a(ctx, "QN_XT_NC");
    }

    public static void trackTx(Context ctx) {
        b_2.a(ctx, "QN_XT_TX");
    }

    public static void trackWdxx(Context ctx) {
        b_2.a(ctx, "QN_XT_WDXX");
    }

    public static void trackXttz(Context ctx) {
        b_2.a(ctx, "QN_XT_XTTZ");
    }

    public static void trackTjsoshm(Context ctx) {
        b_2.a(ctx, "QN_XT_TJSOSHM");
    }

    public static void trackBddhan(Context ctx) {
        b_2.a(ctx, "QN_XT_BDDHAN");
    }

    public static void trackFxan(Context ctx) {
        b_2.a(ctx, "QN_XT_FXAN");
    }

    public static void trackJytx(Context ctx) {
        b_2.a(ctx, "QN_XT_JYTX");
    }

    public static void trackUserCenter(Context ctx) {
        b_2.a(ctx, "QN_XT_GRZX");
    }

    public static void onSosSettingOpen(Context ctx) {
        b_2.a(ctx, "QN_XT_SOSHMSZ");
    }

    public static void resetTracker(Context ctx) {
        // Keeps this order: b_2.a(false) runs before b_2.c receives the Context.
        b_2.a(false);
        b_2.c(ctx);
    }


}
