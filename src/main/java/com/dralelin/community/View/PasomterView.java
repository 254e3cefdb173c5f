/*
 * Draws a ring that, once sweepAngle is positive, opens a gap starting at maxAngle and grows it by
 * one degree each frame until the gap equals sweepAngle. onDraw both renders and advances the
 * state, and it schedules itself again every 10 ms while animating is true. setCenterText measures
 * the text so it can be centred horizontally.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dralelin.community.R;

/**
 * 自带动画的圆环显示View
 */
public class PasomterView extends View {

    private final Paint ringPaint;
    private final Context context;

    // 中心坐标
    float centerX = 250;
    // 起始角度
    float maxAngle = 180;
    /**
     * Starts equal to maxAngle, so the gap starts at zero degrees.
     */
    float currentAngle = maxAngle;

    // 动画开关
    boolean animating = true;
    private Paint textPaint;
    float ringWidth = 20;
    private String centerText = "";
    float centerTextWidth = 0;
    // 需求角度
    private float sweepAngle = 0;
    public PasomterView(Context context) {
        this(context, null);
    }

    public PasomterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasomterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // 圆环的画笔
        ringPaint = new Paint();
        ringPaint.setColor(context.getResources().getColor(R.color.gray_light));
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);

        // 中心文字的画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(36);
        textPaint.setColor(context.getResources().getColor(R.color.blue));
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        centerX = getWidth() / 2f;
        // This reduces to centerX - 17. The 35 px stroke is centred on the radius, so the outer
        // edge lands at centerX + 0.5; for a width of 500 that is a radius of 233 and an edge at
        // 250.5.
        float radius = centerX - 35 + 35f / 2 + 0.5f;

        // 圆环的画笔设置
        ringPaint.setStrokeWidth(35);

        // 圆环的绘制区域
        RectF oval = new RectF(centerX - radius, centerX - radius, centerX + radius, centerX + radius);

        // 中心文字的绘制
        canvas.drawText(centerText, centerX - centerTextWidth / 2, centerX, textPaint);

        // 如果不需要绘制，显示一个完整的圆环
        if (sweepAngle <= 0) {
            // A negative value is clamped to 0 and a full ring is drawn, with no redraw scheduled.
            sweepAngle = 0;
            // 绘制圆环
            canvas.drawCircle(centerX, centerX, radius, ringPaint);
            return;
        }

            // 动画推进一度
            currentAngle = currentAngle + 1;
            // 动画停止，需要预留角度
            if ((currentAngle - maxAngle) >= sweepAngle) {
                // The gap is clamped to exactly sweepAngle. For sweepAngle 90, it stops at 270,
                // drawing a 270-degree arc that leaves 180 to 270 empty. Later redraws step past
                // this and clamp back, so the arc holds still.
                currentAngle = maxAngle + sweepAngle;
                animating = false;
            }
            // 绘制圆环
            canvas.drawArc(oval, currentAngle, 360 - currentAngle + maxAngle, false, ringPaint);
            // 动画没有结束，标准10毫秒刷新
            if (animating) {
            // Each delayed redraw moves the gap one degree, so 90 degrees takes about 900 ms plus
            // drawing time.
            postInvalidateDelayed(10);
            }

    }

    public String getCenterText() {
        return centerText;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;

        if (textPaint != null) {
            // The width is cached here for onDraw. The new text shows on the next draw.
            centerTextWidth = textPaint.measureText(centerText);
        }
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

}
