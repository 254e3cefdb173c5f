/*
 * Camera screen that scans a QR code, AES-decrypts its text and, if the result parses as JSON,
 * asks the server to join the group it names and then closes. The camera opens only once the
 * preview surface exists: onResume either opens it at once or registers this activity as the
 * surface callback, and surfaceCreated opens it later. onPause stops the CaptureHandler and closes
 * the camera driver, so each resume opens it again. Decoded results come back through
 * handleDecode, which beeps and vibrates, then either sends the join request or tells the handler
 * to restart preview.
 */
package com.dralelin.community.Activity.LoginActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.Result;
import com.dralelin.community.Camera.CameraManager;
import com.dralelin.community.Camera.CaptureHandler;
import com.dralelin.community.Camera.InactivityTimer;
import com.dralelin.community.Camera.ViewfinderView;
import com.dralelin.community.R;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.session.UserSession;
import com.dralelin.community.util.AesUtil;
import com.dralelin.community.util.KeyHelper;

import java.io.IOException;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scans a QR code to join a group
 */
@SuppressWarnings("deprecation")
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {

	RequestSender requestSender;
	private CaptureHandler captureHandler;
	/**
	 * True between surfaceCreated and surfaceDestroyed; it decides whether onResume can open the
	 * camera at once or must wait for the surface callback.
	 */
	private boolean hasSurface;
	/**
	 * Both format fields are reset to null on every resume and passed unchanged to a new
	 * CaptureHandler.
	 */
	private Vector decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private boolean vibrate;
	private ViewfinderView viewfinderView;
	/**
	 * Set as the beep player's completion listener in initBeepSound.
	 */
	private final MediaPlayer.OnCompletionListener completionListener = new PlaybackRewindListener(
			this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.captrue);
		// Sets up the shared CameraManager that initCamera and onPause later reach through get().
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		requestSender = new RequestSender(CaptureActivity.this);
	}

	public static void start(Context context) {
		context.startActivity(new Intent(context, CaptureActivity.class));
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		// A surface that survived the pause gets no new surfaceCreated call, so the camera has to
		// be opened here.
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// The beep plays only in normal ringer mode; silent or vibrate mode turns it off for this
		// resume.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (captureHandler != null) {
			captureHandler.quit();
			captureHandler = null;
		}
		// Runs on every pause, so the camera is released while the screen is hidden and reopened
		// on the next resume.
		CameraManager.get().closeDriver();
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		// If opening the camera throws, the method returns before a handler exists, so no decoding
		// starts.
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}

		// Built at most once per resume; onPause sets it to null, so a fresh handler follows each
		// reopen.
		if (captureHandler == null) {
			captureHandler = new CaptureHandler(this, decodeFormats,
					characterSet);
		}

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;

	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	/**
	 * Null until the camera has opened, and again after a pause.
	 */
	public Handler getHandler() {
		return captureHandler;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}

	/** Handles the decoded data */
	public void handleDecode(Result result, Bitmap barcode) {
		inactivityTimer.onActivity();
		playBeepAndVibrate();

		String strGid = "";
		String strPwd = "";
		boolean success = false;
		try {
			String resultString = result.getText();
			// The key is the uppercased digest of a fixed seed string, with 128 passed as the last
			// argument.
			String json = AesUtil
					.decryptString(
							KeyHelper.digest("YOUR_KEY_SEED").toUpperCase(),
							resultString,
							128);
			JSONObject jsonObject = new JSONObject(json);

			// optString gives an empty string for a missing key, so JSON without these fields
			// still counts as success and sends empty values.
			strGid = jsonObject.optString("groupId");
			strPwd = jsonObject.optString("groupKey");

			success = true;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (success) {
			requestSender
					.joinGroupByPassword(UserSession.getLoginId(), strGid, strPwd);
			finish();
		} else {
			// Sends restart_preview so scanning continues; nothing is sent if the handler is
			// already gone.
			if (captureHandler != null) {
				captureHandler.sendEmptyMessage(R.id.restart_preview);
			}
		}
	}

	/**
	 * 初始化音频
	 */
	private void initBeepSound() {
		// The player is created once and reused on later resumes; if setup throws IOException,
		// mediaPlayer stays null and playBeepAndVibrate skips the sound.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(completionListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(0.1f, 0.1f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}

	/**
	 * 音频发声以及震动
	 */
	private void playBeepAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		// vibrate is set true on every resume, so each decode ends with a 200 ms vibration.
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(200L);
		}

	}

}
