/*
 * CheckPresenter implements this; CheckActivity hands it the SystemNotice.
 */
package com.dralelin.community.Activity.CheckActivity;

import com.dralelin.community.model.SystemNotice;

public interface CheckView {
    void bind(SystemNotice model);
}
