// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.ScatterChart (JitPack only, not on
// Maven Central): here only its ScatterShape enum, the member the app calls.
package com.github.mikephil.charting.charts;

public class ScatterChart {
    public enum ScatterShape { SQUARE, CIRCLE, TRIANGLE, CROSS, X, CHEVRON_UP, CHEVRON_DOWN }
}
