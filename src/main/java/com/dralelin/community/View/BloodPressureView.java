/*
 * Compound view with two pointer images on one dial, one for the high reading and one for the low.
 * Each animate method rotates its pointer from 0 to an angle proportional to the value. The low
 * pointer's image is replaced once, at construction, by a copy turned 180 degrees, and its
 * rotation relies on that flip.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dralelin.community.R;

public class BloodPressureView extends LinearLayout {
    Context context;
    private LayoutInflater inflater;
    private View rootView;
    ImageView highPointer;
    ImageView lowPointer;

    public BloodPressureView(Context context) {
        this(context, null, 0);
    }

    public BloodPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_bloodpressure, null);
        highPointer = (ImageView) rootView.findViewById(R.id.pointer_gao_view);
        lowPointer = (ImageView) rootView.findViewById(R.id.pointer_di_view);

        //将下指针向左翻转180度,使用Bitmap转换的方式将资源置于ImageView上
        Matrix matrix = new Matrix();
        // The cast assumes pointer_di decodes to a bitmap drawable. createBitmap with the rotation
        // matrix and filtering builds a new, turned bitmap for the ImageView.
        BitmapDrawable bd = (BitmapDrawable)getResources().getDrawable(R.drawable.pointer_di);
        Bitmap bm = bd.getBitmap();
        matrix.setRotate(180);
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(),matrix, true);
        lowPointer.setImageBitmap(newbm);

        this.addView(rootView);
    }

    public void animateHighPointer(float data) {
        // A reading of 200 maps to a half turn, so data 120 gives 180*120/200 = 108 degrees about
        // a pivot at 95.2% of the width. Every call restarts from 0, and setFillAfter holds the
        // final angle.
        Animation animation = new RotateAnimation(0.0f,180.f*data/200,
                Animation.RELATIVE_TO_SELF,0.952f, Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(2000);// 设置动画持续时间
        animation.setFillAfter(true);
        highPointer.startAnimation(animation);
    }
    //因为，指针本身逆时针旋转了180度
    public void animateLowPointer(float data) {
        Animation animation = new RotateAnimation(0.0f,180.f*data/200,
                Animation.RELATIVE_TO_SELF,0.915f, Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(2000);// 设置动画持续时间
        animation.setFillAfter(true);
        lowPointer.startAnimation(animation);
    }
}
