/*
 * Manages a single floating, draggable dial button that sits over other windows and, when tapped,
 * opens a confirm dialog with the current user's name and phone. All state is static and shared
 * with DialDragListener: show() builds the window and its layout params, the listener moves it and
 * calls dialPhone() on a tap, and hide() removes it. The shown flag makes repeated show() or
 * hide() calls harmless. The coordinates kept by dragging let a popup that is shown again reappear
 * where it was last left.
 */
package com.dralelin.community.Activity.User.UserSettingActivity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.dralelin.cancertool.Base.BaseActivity;
import com.dralelin.community.R;
import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.View.CustomDialog;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.session.UserSession;

/*
 * 显示拨打电话的悬浮窗口
 */
public class DialPopupManager {

    final static String TAG = DialPopupManager.class.getCanonicalName();

    private static Toast toast;

    /**
     * Shared with DialDragListener, and null whenever the popup is hidden.
     */
    static View dialView;

    static WindowManager windowManager;

    /**
     * Not cleared by hide(); show() builds a new instance each time it opens the popup.
     */
    static WindowManager.LayoutParams layoutParams;

    /**
     * is window currently shown?
     */
    private static boolean shown = false;


    /**
     * windowX and windowY: last popup position, used as the start position when the popup is shown again.
     * savedWindowX and savedWindowY: popup position saved when a touch ends
     */
    static int windowX = 50, windowY = 50, savedWindowX = 50, savedWindowY = 50;

    /**
     * variables which saved touched position on devices
     */
    static int touchDownRawX, touchDownRawY, touchLastRawX, touchLastRawY;

    /**
     * Set by dialPhone() when it opens the confirm dialog; while it is true, further taps open
     * nothing.
     */
    static boolean dialPending = false;


    /**
     * constructor should be private
     */
    private DialPopupManager() {
    }

    /**
     * show the dialPopup
     */
    public static void show() {
        // Only one popup window may exist, because a second call here would add a duplicate view.
        if (shown) {
            LogUtil.debug(TAG, "已经创建了");
            // 已经存在了
            return;
        }
        shown = true;

        //Create the dial popup
        dialView = ((LayoutInflater) XiTeCommunityApplication.getInstance().getApplicationContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dial_popup, null);
        //Set the popup windowManager
        windowManager = (WindowManager) XiTeCommunityApplication.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // A system alert window draws over other apps, so the button stays visible outside this
        // screen; adding it needs the overlay permission.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        // The window is not focusable, so key input still reaches the window below while the
        // button is shown.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.RGBA_8888;
        // x and y are offsets from the bottom right corner
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // Width and height use the same dimension, which gives a square button.
        layoutParams.width = (int) XiTeCommunityApplication.getInstance().getResources().getDimension(R.dimen.dimen_96_dip);
        layoutParams.height = (int) XiTeCommunityApplication.getInstance().getResources().getDimension(R.dimen.dimen_96_dip);
        // The popup starts at the last dragged position, which is 50/50 px from the bottom-right
        // corner on the first show.
        layoutParams.x = windowX;
        layoutParams.y = windowY;
        //Register dial action
        dialView.findViewById(R.id.dial_system).setOnTouchListener(new DialDragListener());
        //add the previous view to the WINDOW_SERVICE
        windowManager.addView(dialView, layoutParams);
    }


    /**
     * hide the dialPopup window
     */
    public static void hide() {
        // The view is removed only if it was added. The references are dropped either way, so a
        // later show() rebuilds everything.
        if (shown) {
            shown = false;
            if (windowManager != null && dialView != null) {
                windowManager.removeView(dialView);
            }
        }
        dialView = null;
        windowManager = null;
    }


    static void dialPhone() {
        // Reads the phone number from the session; a null or empty number shows a toast instead of
        // a dialog.
        String currentPhone = UserSession.getCurrentUser().getPhone();
        if (currentPhone == null || "".equals(currentPhone)) {
            showToast("暂没有提供电话号码");
        } else {
            if (!dialPending) {
                dialPending = true;
                // The dial_telephone string is filled with the name first and then the phone.
                // Concatenating with "" turns a null name into the text null.
                showConfirmDialog(String.format(XiTeCommunityApplication.getInstance().getResources().getString(R.string.dial_telephone), "" + UserSession.getCurrentUser().getName(),
                                "" + UserSession.getCurrentUser().getPhone()),
                        XiTeCommunityApplication.getInstance().getResources().getString(R.string.enter),
                        XiTeCommunityApplication.getInstance().getResources().getString(R.string.cancel));
            }
        }
    }

    private static CustomDialog dialog;


    private static void showConfirmDialog(String message, String positive, String negative) {
        // The dialog is built on BaseActivity.context, with DialCancelClickListener on the
        // negative button and DialCallClickListener on the positive one.
        CustomDialog.Builder builder = new CustomDialog.Builder(BaseActivity.context);
        builder.setMessage(message).setNegativeButton(negative, new DialCancelClickListener()).setPositiveButton(positive, new DialCallClickListener());
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Returns true only when the SIM is ready; every other state shows a short toast describing it
     * and returns false.
     */
    static boolean checkSimState() {
        String message;
        TelephonyManager telMgr = (TelephonyManager) XiTeCommunityApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telMgr.getSimState();
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                message = "不存在sim卡";
                break;
            case TelephonyManager.SIM_STATE_READY:
                return true;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                message = "Unknown";
                break;
            // default may sit among the cases; Java still picks it only when no case matches, for
            // example SIM_STATE_NOT_READY.
            default:
                message = "unknow";
                break;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                message = "Locked: requires the user's SIM PIN to unlock";
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                message = "Locked: requires the user's SIM PUK to unlock ";
                break;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                message = "Locked: requries a network PIN to unlock";
                break;

        }
        Toast.makeText(XiTeCommunityApplication.getInstance().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        return false;
    }

    private static void showToast(String message) {
        // One Toast is reused, so a new message replaces the text of the current toast instead of
        // queuing another one.
        if (toast == null) {
            toast = Toast.makeText(XiTeCommunityApplication.getInstance().getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

}
