/*
 * Compound view showing a blood glucose dial, with its layout inflated once in the constructor.
 * Callers choose fasting or non-fasting with setBackground, then animate the matching pointer with
 * setGlucoseValue, passing the same flag to both. After an animation only that one pointer is
 * visible.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelin.community.R;

public class BloodGlucoseView extends LinearLayout{
    Context context;
    private LayoutInflater inflater;
    private View rootView;
    RelativeLayout container;
    TextView typeText;
    private ImageView unstablePointer;
    private ImageView stablePointer;

    public BloodGlucoseView(Context context) {
        this(context, null, 0);
    }

    public BloodGlucoseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodGlucoseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews(){
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_bloodglucose, null);

        typeText = (TextView)rootView.findViewById(R.id.type_txt);
        container = (RelativeLayout)rootView.findViewById(R.id.lay_img);
        unstablePointer = (ImageView)rootView.findViewById(R.id.pointer_unsta);
        stablePointer = (ImageView)rootView.findViewById(R.id.pointer_sta);
        this.addView(rootView);
    }
    //isstable = 1, 非空腹；isstable = 0， 空腹
    public void setBackground(int isstable){
        // Flag values other than 0 and 1 leave both the background and the label unchanged.
        if (isstable == 1){
            container.setBackgroundResource(R.drawable.bg_bloodglucose);
            typeText.setText("非空腹");
        } else if(isstable == 0) {
            container.setBackgroundResource(R.drawable.bg_unbloodglucose);
            typeText.setText("空腹");
        }
    }

    public void setGlucoseValue(float data, int isstable){
        // Same flag convention as setBackground; any other value starts no animation.
        if(isstable == 1){
            animateUnstablePointer(data);
        }else if(isstable == 0){
            animateStablePointer(data);
        }
    }

    /**
     * 依据数据获取非空腹血糖指针指向位置
     */
    public void animateUnstablePointer(float data) {
        stablePointer.setVisibility(View.GONE);
        unstablePointer.setVisibility(View.VISIBLE);

        // A full turn corresponds to a reading of 33, so data 5.5 gives 360*5.5/33 = 60 degrees.
        // The pivot sits at 88% of the pointer's width and half its height.
        Animation animation = new RotateAnimation(0.0f,360.f*data/33,
                Animation.RELATIVE_TO_SELF,0.88f, Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(2000);// 设置动画持续时间
        // Keeps the pointer at its final angle after the 2 s animation; each new call restarts
        // from 0 degrees, not from the previous reading.
        animation.setFillAfter(true);
        unstablePointer.startAnimation(animation);
    }

    /**
     * 依据数据获取空腹血糖指针指向位置
     */
    public void animateStablePointer(float data) {
        stablePointer.setVisibility(View.VISIBLE);
        unstablePointer.setVisibility(View.GONE);

        // Same scale as the non-fasting pointer but pivoting at 93% of the width, e.g. data 11
        // gives 120 degrees.
        Animation animation = new RotateAnimation(0.0f,360.f*data/33,
                Animation.RELATIVE_TO_SELF,0.93f, Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(2000);// 设置动画持续时间
        animation.setFillAfter(true);
        stablePointer.startAnimation(animation);
    }


}
