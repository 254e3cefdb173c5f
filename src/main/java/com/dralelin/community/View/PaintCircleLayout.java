/*
 * Shows a PaintCircle and a score TextView from an inflated layout and animates both from zero up
 * to a given score. The constructors chain down to the three-argument one, which inflates the
 * content and adds it to this layout. setProgress then starts two separate 2000 ms animators: one
 * sets the circle's score property, and one passes integer steps to an AnimatedTextListener for
 * the text.
 */
package com.dralelin.community.View;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelin.community.R;

public class PaintCircleLayout extends LinearLayout {

    private View contentView;
    Context context;
    private LayoutInflater inflater;
    PaintCircle circle;
    TextView scoreText;

    public PaintCircleLayout(Context context) {
        this(context, null);
    }

    public PaintCircleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintCircleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        initViews();
    }

    private void initViews() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the root's layout_ attributes are not applied. The addView call below
        // then gives it this LinearLayout's default layout params.
        contentView = inflater.inflate(R.layout.view_paintcircle, null);
        circle=(PaintCircle)contentView.findViewById(R.id.score_progressbar);
        scoreText=(TextView)contentView.findViewById(R.id.score_tv);
        addView(contentView);
    }
    /**
     * Each call restarts both animations from 0. For example, 80 runs the circle from 0f to 80f
     * and the text from 0 to 80, both over 2 s.
     */
    public void setProgress(int score){
        animateCircle(circle,score);
        animateText(scoreText, score);
    }

    private void animateCircle(PaintCircle circle,float score){
        // ObjectAnimator calls a setScore(float) setter on the circle by reflection on every
        // frame. The int score is widened to a float here.
        ValueAnimator anim= ObjectAnimator.ofFloat(circle,"score",0f,score);
        anim.setDuration(2000);
        anim.start();
    }

    private void animateText(TextView textView,int score) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, score);
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(new AnimatedTextListener(this, textView));
        valueAnimator.start();
    }

}
