/*
 * A CheckBox subclass with only the two usual constructors, so it keeps CheckBox's checked-state
 * behaviour unchanged.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * 开关按钮
 */
public class SwitchButton extends CheckBox {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
