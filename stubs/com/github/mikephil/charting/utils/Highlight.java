// Stand-in for MPAndroidChart 2.1.0's Highlight: the type of a highlighted value (the app only clears highlights).
package com.github.mikephil.charting.utils;

public class Highlight {
}
