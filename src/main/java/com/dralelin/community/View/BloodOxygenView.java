/*
 * Compound view holding two TranslateView gauges, one for blood oxygen and one for heart rate.
 * Each setter clamps the reading, maps it through a piecewise-linear scale and passes the result
 * to its gauge's setValue.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dralelin.community.R;

public class BloodOxygenView extends LinearLayout {
    Context context;
    private LayoutInflater inflater;
    private View rootView;
    TranslateView heartRateView;
    TranslateView oxygenView;

    public BloodOxygenView(Context context) {
        this(context, null, 0);
    }

    public BloodOxygenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodOxygenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_bloodoxygen, null);
        oxygenView = (TranslateView) rootView.findViewById(R.id.trans_bloodoxygen);
        heartRateView = (TranslateView) rootView.findViewById(R.id.trans_heartrate);
        this.addView(rootView);
    }

    public void setBloodOxygen(float dataValue) {
        if(dataValue < 0)
            dataValue = 0;
        if(dataValue > 100)
            dataValue = 100;

        float value = dataValue;
        // Three segments joined end to end: 0 maps to 0, 90 to 254, 95 to 342 and 100 to 402, so
        // the 90 to 100 band is stretched. Example: 97 gives (97-95)*12+342 = 366.
        if(dataValue >= 0 && dataValue < 90){
            value = 2.8222222f*dataValue;
        }else if (dataValue >= 90 && dataValue < 95) {
            value = (dataValue-90)*17.6f+254;
        }else if (dataValue >= 95 && dataValue <= 100){
            value = (dataValue-95)*12.0f+342;
        }
        oxygenView.setValue(value);
    }

    public void setHeartRate(float dataValue) {
        if(dataValue<0)
            dataValue = 0;
        if(dataValue>300)
            dataValue = 300;

        float value = dataValue;
        // Four continuous segments over the clamped range 0 to 300: 15 maps to 40, 60 to 81, 100
        // to 138 and 300 to 402, the same end value as the oxygen scale. Example: 80 gives
        // (80-60)*1.425+81 = 109.5.
        if(dataValue>=0 && dataValue<=15){
            value = 2.6666667f*dataValue;
        }else if (dataValue>15 && dataValue<=60){
            value = (dataValue-15)*0.9111111f +40;
        }else if (dataValue>60 && dataValue<=100){
            value = (dataValue-60)*1.425f +81;
        }else if (dataValue>100 && dataValue<=300){
            value = (dataValue-100)*1.32f +138;
        }

        heartRateView.setValue(value);
    }
}
