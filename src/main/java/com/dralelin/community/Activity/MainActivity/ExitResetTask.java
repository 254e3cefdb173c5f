/*
 * A Runnable that, each time it runs, sets the held MainActivity's exitPending flag back to false,
 * on whichever thread runs it.
 */
package com.dralelin.community.Activity.MainActivity;

class ExitResetTask implements Runnable {
    final MainActivity activity;

    ExitResetTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
