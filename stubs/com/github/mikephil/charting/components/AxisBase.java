// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (JitPack only, not on
// Maven Central): an axis with its range, limit lines and what of it is drawn; only the members the app calls.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an axis range and drawing flags; the range stays 0 to 0 until the app sets it, whereas the
 * library derives it from the chart data.
 */
public abstract class AxisBase extends ComponentBase {
    private final List<LimitLine> limitLines = new ArrayList<>();
    private float axisMinimum;
    private float axisMaximum;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean drawLimitLinesBehindData;

    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { axisMaximum = max; }

    public void addLimitLine(LimitLine line) { limitLines.add(line); }
    public void removeAllLimitLines() { limitLines.clear(); }
    public List<LimitLine> getLimitLines() { return limitLines; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawLimitLinesBehindData(boolean enabled) { drawLimitLinesBehindData = enabled; }
    public boolean isDrawLimitLinesBehindDataEnabled() { return drawLimitLinesBehindData; }
}
