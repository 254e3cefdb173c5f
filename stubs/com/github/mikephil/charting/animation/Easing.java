// Stand-in for MPAndroidChart 2.1.0's Easing: only the easing options that the charts are animated with.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad,
        EaseInOutQuart
    }
}
