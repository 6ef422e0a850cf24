// Stand-in for MPAndroidChart's com.github.mikephil.charting.listener.ChartTouchListener (JitPack only, not on
// Maven Central): here only the gesture kinds its listener is told of.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture { NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }
}
