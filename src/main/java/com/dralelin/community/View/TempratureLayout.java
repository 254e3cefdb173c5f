package com.dralelin.community.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dralelin.community.R;

/**
 * 体温刻度（35℃ ~ 42℃）
 */
public class TempratureLayout extends RelativeLayout {
    Context context;
    private LayoutInflater inflater;
    private View rootView;
    TranslateView pointerView;

    public TempratureLayout(Context context) {
        this(context, null, 0);
    }

    public TempratureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TempratureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_temperature, null);
        pointerView = (TranslateView) rootView.findViewById(R.id.pointer_temperature);
        this.addView(rootView);
    }

    public void setTemperature(float dataValue) {
        if (dataValue < 35)
            dataValue = 35;
        if (dataValue > 42)
            dataValue = 42;
        pointerView.setValue((dataValue - 35) * 400 / 7);
    }
}
