/*
 * Compound view wrapping one TranslateView gauge; setBreathRate converts a breath rate into a
 * gauge position and passes it to that view's setValue.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dralelin.community.R;

public class BreathRateView extends RelativeLayout {
    Context context;
    private LayoutInflater inflater;
    private View rootView;
    TranslateView pointerView;

    public BreathRateView(Context context) {
        this(context, null, 0);
    }

    public BreathRateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BreathRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_breathrate, null);
        pointerView = (TranslateView) rootView.findViewById(R.id.pointerview);
        this.addView(rootView);
    }

    public void setBreathRate(float dataValue){
        if(dataValue<0)
            dataValue = 0;

        float value = dataValue;
        // Piecewise-linear and continuous at each boundary: 0 maps to 34, 11 to 144, 15 to 184, 26
        // to 284 and 35 to 386. Only negatives are clamped, so rates above 35 keep rising at the
        // flattest slope, e.g. 48 gives 386+13*2.3384616, about 416.4.
        if(dataValue>=0 && dataValue<11){
            value = 34 +10*dataValue;
        }else if(dataValue>=11 && dataValue<15){
            value = 144 +10*(dataValue-11);
        }else if(dataValue>=15 && dataValue<26){
            value = 184 +(dataValue-15)*9.090909f;
        }else if(dataValue>=26 && dataValue<35){
            value = 284 +(dataValue-26)*11.333333f;
        }else if(dataValue>=35){
            value = 386 +(dataValue -35)*2.3384616f;
        }
        // NaN fails every comparison above, so it reaches setValue unchanged.
        pointerView.setValue(value);
    }

}
