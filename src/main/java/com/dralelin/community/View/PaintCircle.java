/*
 * Draws a circular progress ring: a full gray ring, with an arc on top in the chosen color that
 * starts at twelve o'clock and sweeps clockwise in proportion to a 0–100 score. The diameter is
 * set once, from the layout_width and layout_height attribute strings, as the smaller of the two
 * after dip2px. setScore stores the score and redraws, while setColor only stores the color, which
 * shows on the next draw.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dralelin.community.util.DensityUtil;
import com.dralelin.community.R;

public class PaintCircle extends View{
    private float diameter;
    private float startAngle;
    private float sweepAngle;
    private int color = Color.parseColor("#62ccbb");
    private String layoutWidth;
    private String layoutHeight;
    private float widthPx;
    private float heightPx;
    private float score;

    public PaintCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public PaintCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * This constructor skips readAttributes, so diameter stays 0.
     */
    public PaintCircle(Context context) {
        super(context);
    }

    //从attrs里读取参数
    private void readAttributes(Context context, AttributeSet attrs) {
        // 获得控件的设定值
        color=context.getResources().getColor(R.color.blue);
        for (int k = 0; k < attrs.getAttributeCount(); k++) {
            if ("layout_height".equals(attrs.getAttributeName(k))) {
                layoutHeight = attrs.getAttributeValue(k);
            } else if ("layout_width".equals(attrs.getAttributeName(k))) {
                layoutWidth = attrs.getAttributeValue(k);
            }
        }
        // Each size string must read as a number followed by dip, such as 120dip. An absent
        // attribute leaves the field null, so the replace call throws, and any other unit makes
        // parseFloat throw NumberFormatException.
        heightPx = Float.parseFloat(layoutHeight.replace("dip", ""));
        heightPx=DensityUtil.dip2px(getContext(), heightPx);
        widthPx = Float.parseFloat(layoutWidth.replace("dip", ""));
        widthPx=DensityUtil.dip2px(getContext(), widthPx);
        if (heightPx>=widthPx){
            diameter=widthPx;
        }else{
            diameter=heightPx;
        }
    }

    /**
     * 设置当前进度，重新绘制
     */
    public void setScore(float score){
        this.score=score;
        invalidate();
    }

    public void setColor(int color){
        this.color=color;
    }

    /**
     * 进度圆弧的绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 计算当前的圆弧度
        sweepAngle=(float)(score*1.0/100*360);
        startAngle=-90;
        // 线的宽度
        float strokeWidth= DensityUtil.dip2px(getContext(), 3);
        // 边缘的宽度
         float edgeWidth= DensityUtil.dip2px(getContext(), 3);

        // 背景圆环的画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#d3d3d3"));
        canvas.drawColor(Color.TRANSPARENT);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        // 外圈的框的性质
        final RectF oval = new RectF();
        // The bounding square is inset by edgeWidth on each side so the stroke, which is centred
        // on the arc path, is not cut off at the view edges. Both arcs use the same bounds, so the
        // progress lies exactly over the gray ring.
        oval.left = edgeWidth;
        oval.top = edgeWidth;
        oval.right = diameter - edgeWidth;
        oval.bottom = diameter - edgeWidth;
        canvas.drawArc(oval, 0, 360, false, paint);


        // 内容，画笔的性质
        Paint progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(color);
        canvas.drawColor(Color.TRANSPARENT);
        progressPaint.setStrokeWidth(edgeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);

        // 进度圆弧的区域
        final RectF progressRect = new RectF();
        progressRect.left = edgeWidth;
        progressRect.top = edgeWidth;
        progressRect.right = diameter - edgeWidth;
        progressRect.bottom = diameter - edgeWidth;
        canvas.drawArc(progressRect, startAngle, sweepAngle, false, progressPaint);
    }




}
