/*
 * Runs the QR join path end to end under Robolectric against the local BackendServer. openScanner
 * creates a fresh account with no family, logs it in and reaches CaptureActivity. The tests then
 * build a synthetic NV21 preview frame carrying a QR code and hand it to the shadow camera's
 * preview callback. A code whose text is the encrypted, Base64 group JSON must finish the scanner
 * and bind the group; a code that does not decrypt must vibrate and keep scanning. camera() reads
 * what CameraManager holds after openScanner has fired the surface callbacks, so it is only called
 * after openScanner.
 */
package com.dralelin.community.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Vibrator;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dralelin.community.Activity.LoginActivity.CaptureActivity;
import com.dralelin.community.Activity.LoginActivity.LoginActivity;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.Activity.RegisterActivity.BindFamilyActivity;
import com.dralelin.community.Camera.CameraManager;
import com.dralelin.community.R;
import com.dralelin.community.TestSupport;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.KeyHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import backend.BackendServer;

/** Binding a family by QR code from BindFamily: the camera's preview frames are decoded, decrypted and the group joined. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {

    /**
     * The same id and key are the family number and password that AccountTest logs in and binds
     * with.
     */
    private static final String GROUP = "{\"groupId\":\"10001\",\"groupKey\":\"666666\"}";

    @After
    public void end() {
        TestSupport.destroyAll();
    }

    /** A new account without family logs in, lands on BindFamily and opens the scanner (ringer silent: no beep), whose surface comes up. */
    private static CaptureActivity openScanner() throws Exception {
        TestSupport.startServer();
        // A fresh 11-digit number per run, so registration meets an unused account: when nanoTime
        // % 90000000 is 12345 the number is "136" + 10012345 = "13610012345".
        String phone = "136" + (10000000 + System.nanoTime() % 90000000);
        RequestSender sender = new RequestSender(RuntimeEnvironment.getApplication());
        sender.sendVerifyCode(phone);
        // The SMS code is read straight from the backend, so the test never needs a real message.
        TestSupport.waitFor(() -> BackendServer.lastCode(phone) != null);
        sender.register(phone, "123456", BackendServer.lastCode(phone));
        // Waits until lastCode turns null again, which this test takes as the sign that the
        // register call has gone through before it logs in.
        TestSupport.waitFor(() -> BackendServer.lastCode(phone) == null);
        LoginActivity login = TestSupport.start(LoginActivity.class, null);
        login.mFamilyId.setText(phone);
        login.mPwdEdit.setText("123456");
        login.findViewById(R.id.login).performClick();
        TestSupport.waitFor(login::isFinishing);
        // The new account has no family, so login lands on BindFamily, whose scan button opens the
        // scanner.
        TestSupport.next(BindFamilyActivity.class).findViewById(R.id.btn_logincode).performClick();
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        CaptureActivity capture = TestSupport.next(CaptureActivity.class);
        SurfaceView preview = capture.findViewById(R.id.preview_view);
        // The shadow SurfaceView never creates a surface by itself, so every registered callback
        // is fired by hand. This is what lets CaptureActivity go on as though its preview surface
        // had come up.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        return capture;
    }

    private static Camera camera() throws Exception {
        // Reads CameraManager's private field by name, so renaming that field breaks these tests
        // at run time.
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(CameraManager.get());
    }

    /** A preview frame (NV21) of the camera's size holding a QR code of this text. */
    private static byte[] frame(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height);
        // NV21 is a full-size luma plane followed by interleaved chroma at a quarter resolution.
        // For a 640×480 preview that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, so the chroma half leaves the image grey-free black and white;
        // the loop below only writes the luma plane.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // The code is square with the preview's height as its side. Dark modules become
                // luma 0, and everything else, including columns right of the code, becomes 255.
                frame[y * size.width + x] = x < code.getWidth() && code.get(x, y) ? 0 : (byte) 255;
            }
        }
        return frame;
    }

    /** The text of a group's code as the app expects it: AES with the key the code derives, Base64. */
    private static String encrypt(String json) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The first 16 characters of the upper-cased digest become 16 UTF-8 bytes, which gives an
        // AES-128 key. substring throws if the digest is shorter than 16 characters.
        byte[] key = KeyHelper.digest("YOUR_KEY_SEED").toUpperCase().substring(0, 16).getBytes("utf-8");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        // NO_WRAP keeps the Base64 text on one line, so the QR payload has no line breaks.
        return Base64.encodeToString(cipher.doFinal(json.getBytes("utf-8")), Base64.NO_WRAP);
    }

    @Test
    public void scannedGroupCodeJoinsTheFamily() throws Exception {
        CaptureActivity capture = openScanner();
        // Delivers the frame as if the camera had produced it; the decode, decrypt and join then
        // run asynchronously, hence the waits.
        shadowOf(camera()).invokePreviewCallback(frame(camera(), encrypt(GROUP)));
        TestSupport.waitFor(capture::isFinishing);
        TestSupport.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // Expects getGId to read 1 once the join has gone through.
        assertEquals(1, UserSession.getGId());
        TestSupport.next(MainActivity.class);
    }

    @Test
    public void codeThatDoesNotDecryptRestartsThePreview() throws Exception {
        CaptureActivity capture = openScanner();
        Camera camera = camera();
        // Plain text decodes as a QR code but not as the encrypted group payload.
        shadowOf(camera).invokePreviewCallback(frame(camera, "not a family code"));
        Vibrator vibrator = (Vibrator) capture.getSystemService(Context.VIBRATOR_SERVICE);
        // A 200 ms vibration is the only outward sign of the rejected code, and the scanner must
        // still be open afterwards.
        TestSupport.waitFor(() -> shadowOf(vibrator).getMilliseconds() == 200);
        assertFalse(capture.isFinishing());
        byte[] group = frame(camera, encrypt(GROUP));
        // The group frame is fed again on every poll, because the test cannot tell when the
        // restarted preview will take a frame; a single call could arrive too early and be lost.
        TestSupport.waitFor(() -> {
            shadowOf(camera).invokePreviewCallback(group);
            return capture.isFinishing();
        });
    }
}
