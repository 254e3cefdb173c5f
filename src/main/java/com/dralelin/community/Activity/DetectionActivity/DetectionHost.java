/*
 * Lets detection code reach its hosting DetailActivity and the history button, and ask whether
 * that button is hidden.
 */
package com.dralelin.community.Activity.DetectionActivity;

import android.widget.Button;

public interface DetectionHost {
    DetailActivity getDetailActivity();

    boolean isHistoryButtonHidden();

    Button getHistoryButton();
}
