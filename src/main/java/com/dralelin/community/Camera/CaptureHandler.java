/*
 * Runs the scan loop between the UI thread and a decoding thread. The constructor builds ZXing
 * hints, starts DecodeThread, starts the camera preview and asks for the first frame. Each frame
 * reaches the thread's handler as R.id.decode, and the thread posts decode_succeeded or
 * decode_failed back here. A failure requests the next frame; a success hands the Result to the
 * activity and stops requesting. quit() stops the preview, ends the thread's Looper, waits for the
 * thread and drops results it may already have posted.
 */
package com.dralelin.community.Camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dralelin.community.Activity.LoginActivity.CaptureActivity;
import com.dralelin.community.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * 扫码页的消息处理：预览帧交给解码线程，解出后回调 CaptureActivity.handleDecode，
 * 解不出时再取下一帧
 */
public final class CaptureHandler extends Handler {

    /**
     * PREVIEW means a frame request is outstanding, SUCCESS means none is pending after a decode,
     * and DONE is set by quit().
     */
    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private State state;

    public CaptureHandler(CaptureActivity activity, Vector decodeFormats, String characterSet) {
        this.activity = activity;
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        // A null or empty format list falls back to QR codes only, so the reader never gets an
        // empty POSSIBLE_FORMATS hint.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.add(BarcodeFormat.QR_CODE);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // With no character set, no CHARACTER_SET hint is added and the reader uses its own
        // default.
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        decodeThread = new DecodeThread(hints);
        decodeThread.start();
        // SUCCESS is set first so that the restartPreviewAndDecode call below passes its check and
        // requests the first frame.
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case R.id.restart_preview:
                restartPreviewAndDecode();
                break;
            case R.id.decode_succeeded:
                state = State.SUCCESS;
                // The state stays SUCCESS and no new frame is requested, so scanning resumes only
                // when an R.id.restart_preview message arrives.
                activity.handleDecode((Result) message.obj, null);
                break;
            case R.id.decode_failed:
                state = State.PREVIEW;
                // Requests the next frame straight away, so decoding repeats frame by frame until
                // one succeeds; getHandler returns at once here because the thread has already
                // built its handler.
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
                break;
        }
    }

    public void quit() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        // The quit message is queued behind any pending decode message, so the thread finishes
        // that frame before its Looper stops; join then waits for the thread to end.
        Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // continue
        }
        // A frame decoded just before quit may already have posted its result; removing these
        // keeps handleMessage from acting on it afterwards.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        // In PREVIEW (a frame request already pending) or DONE this does nothing, so a restart
        // never adds a second request for the same loop.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            activity.drawViewfinder();
        }
    }

    /** 解码线程：在自己的 Looper 上解一帧预览数据 */
    private final class DecodeThread extends Thread {
        private final MultiFormatReader multiFormatReader = new MultiFormatReader();
        private Handler handler;

        DecodeThread(Hashtable<DecodeHintType, Object> hints) {
            multiFormatReader.setHints(hints);
        }

        /**
         * Blocks the caller until run() has created the handler on the decode thread. The
         * constructor calls this right after start(), when the handler may still be null;
         * interrupts are swallowed and the wait goes on.
         */
        synchronized Handler getHandler() {
            while (handler == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // continue
                }
            }
            return handler;
        }

        @Override
        public void run() {
            // prepare must come before the Handler below, which has no Looper argument and so
            // binds to this thread's Looper.
            Looper.prepare();
            synchronized (this) {
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message message) {
                        switch (message.what) {
                            case R.id.decode:
                                // The frame bytes come in obj, with arg1 read as the width and
                                // arg2 as the height.
                                decode((byte[]) message.obj, message.arg1, message.arg2);
                                break;
                            case R.id.quit:
                                Looper.myLooper().quit();
                                break;
                        }
                    }
                };
                // Wakes any caller blocked in getHandler.
                notifyAll();
            }
            Looper.loop();
        }

        private void decode(byte[] data, int width, int height) {
            Result rawResult = null;
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    CameraManager.get().buildLuminanceSource(data, width, height)));
            try {
                // A ReaderException means no code was found in this frame, so rawResult stays null
                // and a failure is posted; reset in finally clears the reader's state before the
                // next frame either way.
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                // continue
            } finally {
                multiFormatReader.reset();
            }
            if (rawResult != null) {
                Message.obtain(CaptureHandler.this, R.id.decode_succeeded, rawResult).sendToTarget();
            } else {
                Message.obtain(CaptureHandler.this, R.id.decode_failed).sendToTarget();
            }
        }
    }
}
