/*
 * Runs two seconds after a first back press and clears exitPending, so the next press shows the
 * toast again instead of exiting.
 */
package com.dralelin.community.Activity.RegisterActivity;

/**
 * 双击退出超时后重置退出标志
 */
class ExitResetTask implements Runnable {
    final BindFamilyActivity activity;

    ExitResetTask(BindFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.exitPending = false;
    }
}
