/*
 * Draws a horizontally centred row of dot bitmaps, using the red drawable for the dot at the
 * selected index and the gray one for the rest. Dot count, spacing and dot size come from the
 * FlowIndicator styled attributes, and default to 4, 4 and 7. setCount and setSeletion change that
 * state and trigger a redraw, and onMeasure works out a size from count, dotSize and padding when
 * the parent doesn't fix one.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dralelin.community.R;

public class FlowIndicator extends View {

	private Paint paint;
	/**
	 * Index of the red dot; any value outside 0..count-1 matches no loop index, so every dot is
	 * drawn gray.
	 */
	private int selected = 0;
	private float spacing;
	private int count;
	private Bitmap redDot;
	private Bitmap grayDot;
	/**
	 * Treated as a radius: the layout arithmetic budgets 2 * dotSize of width per dot, whatever
	 * the bitmaps' own size.
	 */
	private float dotSize;

	public FlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FlowIndicator);
		count = attributes.getInteger(R.styleable.FlowIndicator_count, 4);
		spacing = attributes.getDimension(R.styleable.FlowIndicator_space, 4);
		dotSize = attributes.getDimension(R.styleable.FlowIndicator_point_radius, 7);
		grayDot = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_point_gray);
		redDot = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_point_red);
		attributes.recycle();
	}

	public void setSeletion(int position) {
		selected = position;
		invalidate();
	}

	public void setCount(int count) {
		this.count = count;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Left edge of the first dot, chosen so the row is centred. For example, width 100,
		// dotSize 7, count 4 and spacing 4 give (100 - (56 + 12)) / 2 = 16, and the dots then sit
		// at 16, 34, 52 and 70, in steps of spacing + 2 * dotSize = 18.
		float x = (getWidth() - ((dotSize*2 * count) + spacing * (count - 1)))/2;
		for (int i = 0; i < count; i++) {
			if (i == selected) {
				paint.setStyle(Paint.Style.FILL);
				canvas.drawBitmap(redDot, x+(i * (spacing + dotSize+dotSize)), 0, null);
			} else {
				paint.setStyle(Paint.Style.FILL);
				canvas.drawBitmap(grayDot, x+(i * (spacing + dotSize+dotSize)),
						0, null);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
	   //widthMeasureSpec，heightMeasureSpec为进行测量时的模式
	   int finalWidthSpec = measureWidth(widthMeasureSpec);
	   int finalHeightSpec = measureHeight(heightMeasureSpec);
	   setMeasuredDimension(finalWidthSpec,finalHeightSpec);
	}
	
	private int measureWidth(int measureSpec){
	    int specMode = MeasureSpec.getMode(measureSpec);
	   //specMode = 2^30则此处为MeasureSpec.EXACTLY;
	    //specMode = 2^31则此处为MeasureSpec.AT_MOST;
	   
	   //specSize获取测量模式下的大小
	    int specSize = MeasureSpec.getSize(measureSpec);
	    int finalSize = 1;
		if (specMode!=MeasureSpec.EXACTLY) {
			 // Width is padding plus count * 2 * dotSize plus (count - 1) * dotSize plus 1. With
			 // count 4, dotSize 7 and no padding that is 78, which is cut to the parent's limit
			 // under AT_MOST and returned unchanged when the mode is unspecified.
			 finalSize =(int)(getPaddingLeft()+getPaddingRight()+(count*2)*dotSize+(count-1)*dotSize+1);
			 if(specMode==MeasureSpec.AT_MOST){
				 finalSize= Math.min(finalSize, specSize);
			 }
		}else {
			finalSize=specSize;
		}
		return finalSize;
	}
	
	
	private int measureHeight(int measureSpec) {
		int specMode = MeasureSpec.getMode(measureSpec);
		// specMode = 2^30则此处为MeasureSpec.EXACTLY;
		// specMode = 2^31则此处为MeasureSpec.AT_MOST;

		// specSize获取测量模式下的大小
		int specSize = MeasureSpec.getSize(measureSpec);
		int finalSize = 1;
		if (specMode != MeasureSpec.EXACTLY) {
			// Height is one dot diameter plus vertical padding plus 1, so dotSize 7 gives 15, with
			// the same AT_MOST cap as the width.
			finalSize=(int)(getPaddingTop()+getPaddingBottom()+2*dotSize+1);
			 if(specMode==MeasureSpec.AT_MOST){
				 finalSize= Math.min(finalSize, specSize);
			 }
		} else {
			finalSize = specSize;
		}
		return finalSize;
	}
}
