/*
 * Negative-button handler for the update dialog: dismisses it and posts code 55 to the
 * controller's handler, whose case for 55 reports cancellation to the listener.
 */
package com.dralelin.community.Service;

import android.content.DialogInterface;
import android.os.Message;

class CancelClickListener implements DialogInterface.OnClickListener {
    final UpdateController controller;

    CancelClickListener(UpdateController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Message msg = controller.handler.obtainMessage(55, null);
        controller.handler.sendMessage(msg);
    }
}
