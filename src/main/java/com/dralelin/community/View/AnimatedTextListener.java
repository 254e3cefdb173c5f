/*
 * Shows each frame of an integer value animation as text in a TextView, so the displayed number
 * steps along with the animator.
 */
package com.dralelin.community.View;

import android.animation.ValueAnimator;
import android.widget.TextView;

/** 动画监听器 */
class AnimatedTextListener implements ValueAnimator.AnimatorUpdateListener {
    final PaintCircleLayout layout;
    final TextView textView;

    AnimatedTextListener(PaintCircleLayout layout, TextView textView) {
        this.layout = layout;
        this.textView = textView;

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; any other value
        // type fails this cast.
        int value = (Integer) animation.getAnimatedValue();
        textView.setText(value+"");
    }
}
