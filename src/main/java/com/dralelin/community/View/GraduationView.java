/*
 * Draws a column of text labels down the left edge, spread between the top and the height field:
 * the first label sits near the top, the last near the bottom, and the rest at even steps between
 * them. Labels come from a comma-separated tag attribute or from setValues, and nothing is drawn
 * while the array is empty. textSize holds the value after DensityUtil.dip2px and is copied into
 * the paint.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dralelin.community.util.DensityUtil;

/**
 * 刻度尺View
 */

public class GraduationView extends View {
    Paint paint;
    String[] values = new String[0];
    float offset;
    float height;
    float width;
    private float textSize;

    public GraduationView(Context context) {
        this(context, null);
    }

    public GraduationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public GraduationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // 获得控件的展示文字
        for (int k = 0; attrs != null && k < attrs.getAttributeCount(); k++) {
            // Any attribute named tag matches, whatever its namespace, so "a,b,c" yields three
            // labels; a later match replaces an earlier one.
            if ("tag".equals(attrs.getAttributeName(k))) {
                values = attrs.getAttributeValue(k).split(",");
            }
        }
        getViewTreeObserver().addOnPreDrawListener(new GraduationPreDrawListener(this));

        // 分配画笔对象
        paint = new Paint();
        paint.setAntiAlias(true);//去除锯齿
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#919191"));
        textSize = DensityUtil.dip2px(getContext(), 14);
        paint.setTextSize(textSize);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.length == 0) {
            return;
        }
        // 得到单个刻度的高度
        float valueHeight;
        // With 5 labels and height 400 the step is 100, so the middle labels get baselines 300,
        // 200 and 100 plus textSize / 3, which lowers each baseline toward the middle of its step.
        // With a single label the loop is skipped and values[0] is drawn twice.
        valueHeight = height / (values.length-1);
        // 绘制其它刻度
        for (int k = values.length - 2; k > 0; k--) {
            canvas.drawText(values[k], 0, k * valueHeight + textSize / 3, paint);
        }
        // 绘制第一个刻度
        canvas.drawText(values[0], 0, textSize, paint);
        // 绘制最后一个刻度
        canvas.drawText(values[values.length - 1], 0, height - textSize / 2, paint);
    }

    public String[] getValues() {
        return values;
    }

    public GraduationView setValues(String[] values) {
        this.values = values;
        return this;
    }

    public float getTextSize() {
        return textSize;
    }

    public GraduationView setTextSize(float textSize) {
        // The argument goes through dip2px before it is stored, so getTextSize returns the
        // converted value rather than the value passed in.
        this.textSize = DensityUtil.dip2px(getContext(), textSize);
        paint.setTextSize(this.textSize);
        return this;
    }
}
