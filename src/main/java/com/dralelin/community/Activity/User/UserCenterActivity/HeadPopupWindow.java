/*
 * Builds the bottom popup that offers two picture options and a cancel button. The constructor
 * inflates the popup layout and wires cancel to a listener that dismisses this window. Both option
 * buttons get the caller's listener, so the caller must tell them apart by view id. The inflated
 * view is kept in contentView because the outside-touch listener looks up the inner panel in it.
 */
package com.dralelin.community.Activity.User.UserCenterActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralelin.community.R;

/**
 * 修改头像弹出框
 */
public class HeadPopupWindow extends PopupWindow {

    private TextView takePhotoButton;
    private TextView pickPhotoButton;
    private TextView cancelButton;
    View contentView;

    public HeadPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's own layout params are ignored and the width and
        // height set below apply.
        contentView = inflater.inflate(R.layout.popup_head_dialog, null);
        // 拍照按钮
        takePhotoButton = (TextView) contentView.findViewById(R.id.btn_take_photo);
        // 相片按钮
        pickPhotoButton = (TextView) contentView.findViewById(R.id.btn_pick_photo);
        // 取消按钮
        cancelButton = (TextView) contentView.findViewById(R.id.btn_cancel);
        // 取消按钮点击事件
        cancelButton.setOnClickListener(new CancelClickListener(this));
        // 相片按钮点击事件
        pickPhotoButton.setOnClickListener(itemsOnClick);
        // 拍照按钮点击事件
        takePhotoButton.setOnClickListener(itemsOnClick);

        // 设置PopupWindow的View
        this.setContentView(contentView);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置PopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);

        // A touch released above the inner panel closes the popup; see OutsideTouchListener.
        contentView.setOnTouchListener(new OutsideTouchListener(this));

    }

    /**
     * Changes only the labels of the two option buttons; their ids and listener stay the same, so
     * clicks are still dispatched as before.
     */
    public void setGenderLabels() {
        takePhotoButton.setText("男");
        pickPhotoButton.setText("女");
    }
}
