/*
 * Positive-button handler for the update dialog: dismisses it, then asks the controller to start
 * downloading, which does nothing unless a check found an update.
 */
package com.dralelin.community.Service;

import android.content.DialogInterface;

class UpdateClickListener implements DialogInterface.OnClickListener {
    final UpdateController controller;

    UpdateClickListener(UpdateController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        controller.startDownload();
    }
}
