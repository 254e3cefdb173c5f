/*
 * Hands DetectionPresenter the HistoryActivity whose views and fragments it drives.
 */
package com.dralelin.community.Activity.DetectionActivity;

/**
 * @des 为Presenter提供实例
 */
public interface HistoryActivityProvider {
    HistoryActivity getHistoryActivity();
}
