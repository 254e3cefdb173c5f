/*
 * Holds one download's file, fixed at construction, and a progress percentage that starts at 0;
 * setProgress stores any int without a range check.
 */
package com.dralelin.download_library.model;

import java.io.File;

/**
 * 一次下载的状态：保存的文件、进度（百分比）
 */
public class DownloadStatus {

    private final File file;
    private int progress;

    public DownloadStatus(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
