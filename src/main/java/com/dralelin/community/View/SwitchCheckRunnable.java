/*
 * Applies a fixed checked state to a SwitchButton when run, so the change can be handed off as a
 * Runnable.
 */
package com.dralelin.community.View;

/** 设置开关的选中状态 */
class SwitchCheckRunnable implements Runnable {
    final SwitchButton button;
    final boolean checked;

    SwitchCheckRunnable(SwitchButton button, boolean checked) {
        this.button = button;
        // The state is fixed when the runnable is created, not read when it runs.
        this.checked = checked;

    }

    @Override
    public void run() {
        button.setChecked(checked);

    }
}
