package com.dralelin.community.View;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dralelin.community.util.DensityUtil;

/**
 * 刻度指针：按数值沿刻度横向平移
 */
public class TranslateView extends ImageView {

    public TranslateView(Context context) {
        super(context);
    }

    public TranslateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", 0f, DensityUtil.dip2px(getContext(), value));
        animator.setDuration(2000);
        animator.start();
    }
}
