/*
 * Downloads a URL to a file under external storage, on a new thread for each call. It reports
 * through Handler messages whose obj is the single DownloadStatus, updated in place. With resume
 * set and the file present, it asks for the remaining bytes with a Range header. It appends only
 * when the server answers 206; any other answer restarts from zero and overwrites the file. A
 * progress message is sent only when the whole-percent value changes. A download that completes
 * ends with a finished message, and one that hits an IOException ends with an error message.
 */
package com.dralelin.download_library.core;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import com.dralelin.download_library.model.DownloadStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程把网址下载到文件（路径相对于外部存储根目录），并向 Handler 报告：
 * 51 开始，52 进度，53 完成，54 出错（55 取消由调用方自己发送）；obj 为 DownloadStatus
 */
public class Downloader {

    public static final int DOWNLOAD_STARTED = 51;
    public static final int DOWNLOAD_PROGRESS = 52;
    public static final int DOWNLOAD_FINISHED = 53;
    public static final int DOWNLOAD_ERROR = 54;

    /**
     * Messages are sent from the worker thread and handled on this handler's own looper thread.
     */
    private final Handler handler;

    public Downloader(Context context, Handler handler) {
        this.handler = handler;
    }

    /**
     * @param resume 已有部分文件时从其末尾续传
     * @param flag 本应用不用（总是 false）
     */
    public void startDownload(int id, final String url, String savePath, final boolean resume, boolean flag) {
        // savePath is resolved against the external storage root. Each call starts a separate
        // thread, so several downloads can run at once.
        final DownloadStatus status = new DownloadStatus(new File(Environment.getExternalStorageDirectory(), savePath));
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, resume, status);
            }
        }).start();
    }

    private void download(String url, boolean resume, DownloadStatus status) {
        File file = status.getFile();
        InputStream in = null;
        FileOutputStream out = null;
        try {
            file.getParentFile().mkdirs();
            // The resume offset is the existing file length; for example, 300 bytes already on
            // disk sends "bytes=300-".
            long done = resume && file.exists() ? file.length() : 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            if (done > 0 && connection.getResponseCode() == 416) { // 已有文件已完整，无可续传
                status.setProgress(100);
                send(DOWNLOAD_FINISHED, status);
                return;
            }
            // A server that ignores Range answers 200 with the whole body. The offset then drops
            // to zero, and the append flag below turns false, so the file is overwritten.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                done = 0;
            }
            // The total is the offset plus the announced remaining length; for example, 300 plus
            // 700 gives 1000. An unknown length (-1) gives 0, which keeps progress at 0 until the
            // final 100.
            long total = connection.getContentLength() < 0 ? 0 : done + connection.getContentLength();
            in = connection.getInputStream();
            out = new FileOutputStream(file, done > 0);
            send(DOWNLOAD_STARTED, status);
            byte[] buffer = new byte[8192];
            int read;
            int lastProgress = -1;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // For example, 550 of 1000 bytes gives 55. Multiplying before dividing keeps the
                // percent exact in long arithmetic.
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    status.setProgress(progress);
                    send(DOWNLOAD_PROGRESS, status);
                }
            }
            status.setProgress(100);
            send(DOWNLOAD_FINISHED, status);
        } catch (IOException e) {
            // Bytes already written stay in the file, so a later call with resume continues from
            // them.
            e.printStackTrace();
            send(DOWNLOAD_ERROR, status);
        } finally {
            close(in);
            close(out);
        }
    }

    private void send(int what, DownloadStatus status) {
        handler.sendMessage(handler.obtainMessage(what, status));
    }

    private static void close(java.io.Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
