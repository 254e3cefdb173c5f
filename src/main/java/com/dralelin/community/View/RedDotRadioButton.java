package com.dralelin.community.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.dralelin.community.util.DensityUtil;

/**
 * 右上角可显示红点的 RadioButton
 */
public class RedDotRadioButton extends RadioButton {
    private boolean redDotVisible = false;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RedDotRadioButton(Context context) {
        this(context, null);
    }

    public RedDotRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    public void setRedDotVisibility(boolean visible) {
        redDotVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (redDotVisible) {
            float radius = DensityUtil.dip2px(getContext(), 4);
            canvas.drawCircle(getWidth() * 3 / 4f, radius * 2, radius, paint);
        }
    }
}
