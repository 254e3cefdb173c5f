/*
 * Draws a horizontally scrollable trend chart with three score series against a shared min–max
 * scale. Callers set the arrays, dates and score range. Each onDraw recomputes the steps, clamps
 * and applies the scroll offset, draws the grid, maps scores to y, and draws dots, connecting
 * lines and date labels. It also highlights the column at the left edge of the scrolled view and
 * reports its index through IndexCallBack. Touch moves and the scroll methods only change offsets
 * and request a redraw; the clamping happens in onDraw.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dralelin.community.util.DensityUtil;

/** 趋势图 */
public class TrendView extends View {

    private Paint gridPaint;
    private Paint dotPaint;
    private Paint highlightPaint;
    private Paint textPaint;
    private Paint linePaint;
    private Paint axisPaint;

    /**
     * -1 marks a missing value. Loops use redScores.length, so greenScores, yellowScores and dates
     * need at least that many entries.
     */
    private float[] redScores = {};
    private float[] greenScores = {};
    private float[] yellowScores = {};

    private String[] dates;

    /**
     * Written by TrendPreDrawListener before each draw. They stay 0 until the first pre-draw pass.
     */
    float width;
    float height;

    private float minScore;// 最低分
    /**
     * mapToY divides by maxScore - minScore, so equal values give non-finite y positions.
     */
    private float maxScore;// 最高分
    private float[] redY;
    private float[] greenY;
    private float[] yellowY;
    private float dotRadius = DensityUtil.dip2px(getContext(), 4);//线的节点半径
    private float selectedRadius = DensityUtil.dip2px(getContext(), 10);//选中外圆的半径

    private float touchStartX;//滑动开始点击的x
    private float scrollOffset;//滑动的偏移值
    private float scrollDelta;//单次滑动的距离

    private IndexCallBack indexCallBack;

    /**
     * Rebuilt by getCircleX on every onDraw.
     */
    private float[] circleX;

    /**
     * One fifth of width minus 35dp, so six vertical grid columns span one screen.
     */
    private float xStep;

    /**
     * Set by the first touch move or scroll call and never cleared. Only after that are offsets
     * clamped and applied.
     */
    private boolean scrolling = false;

    /**
     * 水平网格线的条数
     */
    private int xCount = 8;

    /**
     * The pre-draw listener registered here keeps width and height current before each draw.
     */
    public TrendView(Context context, AttributeSet attrs) {
        super(context, attrs);

        gridPaint = new Paint();
        dotPaint = new Paint();
        highlightPaint = new Paint();
        textPaint = new Paint();
        linePaint = new Paint();
        axisPaint = new Paint();

        linePaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 1.5f));
        gridPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 1));
        axisPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 1.2f));

        gridPaint.setColor(Color.parseColor("#c5c5c5"));
        linePaint.setColor(Color.parseColor("#0099ff"));
        axisPaint.setColor(Color.GRAY);

        gridPaint.setAntiAlias(true);
        linePaint.setAntiAlias(true);
        axisPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);

        gridPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        gridPaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);

        dotPaint.setAntiAlias(true);
        highlightPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);

        dotPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        dotPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStyle(Paint.Style.FILL);

        textPaint.setTextSize(dpToPx(16));

        getViewTreeObserver().addOnPreDrawListener(new TrendPreDrawListener(this));

    }

    public IndexCallBack getIndexCallBack() {
        return indexCallBack;
    }

    public void setIndexCallBack(IndexCallBack indexCallBack) {
        this.indexCallBack = indexCallBack;
    }

    public float[] getGreenScore() {
        return greenScores;
    }

    public void setGreenScore(float[] greenScores) {
        this.greenScores = greenScores;
    }

    public float[] getYellowScore() {
        return yellowScores;
    }

    public void setYellowScore(float[] yellowScores) {
        this.yellowScores = yellowScores;
    }

    public float[] getRedScore() {
        return redScores;
    }

    /**
     * This is the only data setter that calls invalidate(). Changes made through the other setters
     * appear on the next draw, such as the one this call requests.
     */
    public void setRedScore(float[] redScores) {
        this.redScores = redScores;
        invalidate();
    }

    public float getMinScore() {
        return minScore;
    }

    public void setMinScore(float minScore) {
        this.minScore = minScore;
    }

    public float getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(float maxScore) {
        this.maxScore = maxScore;
    }

    public String[] getDates() {
        return dates;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The plot spans from 10dp to height - 35dp, that is height - 45dp in total. Horizontal
        // lines are spaced evenly across it. For example, a height of 245dp with 8 lines gives
        // 200/7 ≈ 28.6dp.
        float yStep = (height - dpToPx(45)) / (xCount - 1);
        xStep = (width - dpToPx(35)) / 5;//x 轴一屏显示6个坐标

        if (scrolling) {

            scrollOffset += scrollDelta;
            scrollDelta = 0;

            // The offset is kept in [-((n - 2) * xStep + 11dp), 0], where n is redScores.length.
            // For example, n = 10 and xStep = 60 give a floor of -(480 + 11dp).
            if (scrollOffset > 0) {
                scrollOffset = 0;
            } else if (scrollOffset < -((redScores.length - 2) * xStep + dpToPx(11))) {//向左滑动
                // With n ≤ 1 the bound turns positive, so the offset is pinned to 0 instead.
                if (redScores.length <= 1) {//只有一个数据点,不让移动
                    scrollOffset = 0;
                } else {
                    scrollOffset = -((redScores.length - 2) * xStep + dpToPx(11));
                }

            }
            canvas.translate(scrollOffset, 0);
        }

        /**
         * 画线
         */

        for (int i = 0; i < xCount; i++) {
            float lineY = i * yStep;
            // Extends each horizontal line by the scrolled distance so it still reaches the right
            // edge after the canvas translation.
            canvas.drawLine(dpToPx(10), lineY + dpToPx(10), width + ((scrollOffset < 0) ? -scrollOffset : 0), lineY + dpToPx(10), gridPaint);
        }


        //滑动显示第一个 开始留出10dp
        for (int k = (int) ((scrollOffset < 0 ? -scrollOffset : 0) / xStep); k < (scrollOffset < 0 ? -scrollOffset : 0) / xStep + 6; k++) {
            float lineX = k * xStep;
            canvas.drawLine(dpToPx(10) + lineX, dpToPx(10), dpToPx(10) + lineX, height - dpToPx(35), gridPaint);
        }

        redY = mapToY(redScores);
        greenY = mapToY(greenScores);
        yellowY = mapToY(yellowScores);

        int yellowGap = 1;
        int greenGap = 1;
        int redGap = 1;
        // Only the side effect of filling circleX is used here.
        getCircleX();


        // Picks the column at the left edge of the scrolled view; the int cast truncates. At
        // offset 0 with xStep 60 and 10dp = 10: 1 - 10/60 → 0. At offset -130: 120/60 + 1 → 3.
        selectIndex = (int) (-(scrollOffset + dpToPx(10.0f)) / xStep + 1);

        if (indexCallBack != null) {
            // Fires on every draw, not only when the index changes.
            indexCallBack.onIndexSelected(getSelectedIndex());
        }


        for (int i = 0; i < redScores.length; i++) {


            //滑动选中的点
            if (i == selectIndex) {
                /**红色分数的圆点**/
                if (redY[i] != -1) {
                    highlightPaint.setColor(Color.parseColor("#0099ff"));
                    // Alpha 100 of 255 makes the selection halo translucent, so the dot drawn
                    // afterwards stays visible.
                    highlightPaint.setAlpha(100);
                    canvas.drawCircle(circleX[i], redY[i], selectedRadius, highlightPaint);

                }
                /**绿色分数的圆点**/
                if (greenY[i] != -1) {
                    highlightPaint.setColor(Color.parseColor("#039d56"));
                    highlightPaint.setAlpha(100);
                    canvas.drawCircle(circleX[i], greenY[i], selectedRadius, highlightPaint);

                }
                /**黄色分数的圆点**/
                if (yellowY[i] != -1) {
                    highlightPaint.setColor(Color.parseColor("#ffaa00"));
                    highlightPaint.setAlpha(100);
                    canvas.drawCircle(circleX[i], yellowY[i], selectedRadius, highlightPaint);
                }
                //选择线
                canvas.drawLine(dpToPx(10) + selectIndex * xStep, dpToPx(10), dpToPx(10) + selectIndex * xStep, height - dpToPx(35), axisPaint);

            }
            // Each gap counter grows by one per missing point, so a later line joins the last
            // present point. For example, red missing only at index 2: at i = 3 the line runs from
            // index 1 to index 3.
            if (redY[i] != -1) {
                dotPaint.setColor(Color.parseColor("#0099ff"));
                canvas.drawCircle(circleX[i], redY[i], dotRadius, dotPaint);

            } else {
                redGap++;
            }
            if (greenY[i] != -1) {
                dotPaint.setColor(Color.parseColor("#039d56"));
                canvas.drawCircle(circleX[i], greenY[i], dotRadius, dotPaint);


            } else {
                greenGap++;
            }
            if (yellowY[i] != -1) {
                dotPaint.setColor(Color.parseColor("#ffaa00"));
                canvas.drawCircle(circleX[i], yellowY[i], dotRadius, dotPaint);

            } else {
                yellowGap++;
            }


            // Index 0 gets no line and no gray label; its label is drawn only when it is selected.
            if (i > 0) {

                //画线
                if (redY[i] != -1) {
                    // Skips the line when every earlier point is missing. For example, with
                    // indices 0 and 1 missing, redGap reaches 3 at i = 2, and 2 - 3 = -1.
                    if ((i - redGap)>-1) {
                        linePaint.setColor(Color.parseColor("#0099ff"));
                        canvas.drawLine(circleX[i - redGap], redY[i - redGap], circleX[i], redY[i], linePaint);
                    }
                    redGap = 1;
                }
                if (greenY[i] != -1) {

                    if ((i - greenGap)>-1) {

                        linePaint.setColor(Color.parseColor("#039d56"));
                        canvas.drawLine(circleX[i - greenGap], greenY[i - greenGap], circleX[i], greenY[i], linePaint);


                    }
                    greenGap = 1;
                }

                if (yellowY[i] != -1) {
                    if ((i - yellowGap)>-1) {

                        linePaint.setColor(Color.parseColor("#ffaa00"));
                        canvas.drawLine(circleX[i - yellowGap], yellowY[i - yellowGap], circleX[i], yellowY[i], linePaint);


                    }
                    yellowGap = 1;
                }
                textPaint.setColor(Color.GRAY);
                //画x轴坐标点的日期
                canvas.drawText(dates[i], i * xStep, height - dpToPx(15), textPaint);
            }

            // Redraws the selected date in black over the gray label drawn above it.
            if (i == selectIndex) {
                textPaint.setColor(Color.BLACK);
                //选中点的日期
                canvas.drawText(dates[i], selectIndex * xStep, height - dpToPx(15), textPaint);
            }
        }

    }

    private int selectIndex;//滑动选中的第几个 index

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // Uses raw screen X and returns true for every event, consuming all touches. Only DOWN and
        // MOVE change state.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getRawX();
                // A rightward drag gives a positive delta, which raises the offset and moves the
                // content right. onDraw adds the delta once and resets it.
                scrollDelta = currentX - touchStartX;
                scrolling = true;
                invalidate();
                touchStartX = currentX;
                break;

            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getRawX();
                break;
        }
        return true;
    }

    private float dpToPx(float dp) {

        return DensityUtil.dip2px(getContext(), dp);
    }

    /**
     * Maps maxScore to the top gridline at 10dp and minScore to height - 35dp. For example, with
     * min 0 and max 100, a score of 50 lands halfway between them. -1 passes through unchanged as
     * the missing marker.
     */
    private float[] mapToY(float[] scores) {


        float scoresY[] = new float[scores.length];
        for (int i = 0; i < redScores.length; i++) {
            if (scores[i] == -1) {
                scoresY[i] = -1;
            } else {
                scoresY[i] = height - dpToPx(35) - (height - dpToPx(45)) * (scores[i] - minScore) / (maxScore - minScore);


            }
        }
        return scoresY;
    }

    /**
     * Places point i at 10dp + i * xStep, which lines up with the vertical gridlines.
     */
    private float[] getCircleX() {

        float[] xPoints = new float[redScores.length];
        for (int i = 0; i < redScores.length; i++) {
            xPoints[i] = i * xStep + dpToPx(10);

        }
        circleX = xPoints;
        return xPoints;
    }

    /**
     * Moves one column left. The result is clamped on the next draw, so repeated calls cannot pass
     * the last point.
     */
    public void scrollToNext() {

        scrolling = true;
        scrollOffset += -(width - dpToPx(35)) / 5;
        invalidate();

    }

    public void scrollToPrevious() {
        scrolling = true;

        // Moves one column right. An offset above 0 is reset to 0 during the next draw.
        scrollOffset += (width - dpToPx(35)) / 5;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectIndex;
    }

    /**
     * Receives the selected column index on every draw.
     */
    public static interface IndexCallBack {
        void onIndexSelected(int index);
    }

    /**
     * Returns xCount, the number of horizontal gridlines. yStep divides by xCount - 1.
     */
    public int getxNum() {
        return xCount;
    }

    public void setxNum(int xCount) {
        this.xCount = xCount;
    }
}
