/*
 * Gallery page-change listener that reaches the toolbar title and the picture count through the
 * presenter's activity.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import ru.truba.touchgallery.GalleryWidget.BasePagerAdapter;

/**
 * 翻页时更新标题中的 "当前/总数"
 */
final class GridPicPagerListener implements BasePagerAdapter.OnItemChangeListener {
    final GridPicPreviewPresenterImpl presenter;

    GridPicPagerListener(GridPicPreviewPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemChange(int currentPosition) {
        // The two numbers are added before the string join, so index 0 of 5 pictures shows 1/5.
        presenter.activity.toolbar_title.setText(currentPosition + 1 + "/" + presenter.activity.count);
    }
}
