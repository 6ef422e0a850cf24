// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet with the fork's stroke cap and
// range colours (JitPack only, not on Maven Central): the entries of one line and how it is drawn; only the
// members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores a line's entries and style but draws nothing, since the stub chart has no renderer to
 * read them, unlike the library's.
 */
public class LineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private boolean drawValues = true;
    private boolean drawCircles = true;
    private boolean drawHighlightIndicators = true;
    private boolean highlightEnabled = true;
    private Paint.Cap strokeCap = Paint.Cap.BUTT;
    private float lineWidth = 2.5f;
    private int color = Color.rgb(140, 234, 255);
    private DashPathEffect dashPathEffect;
    private int[] rangeColors = new int[0];
    private float[] rangeValues = new float[0];
    private float cubicIntensity = 0.2f;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }
    public String getLabel() { return label; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawHighlightIndicators(boolean enabled) { drawHighlightIndicators = enabled; }
    public boolean isDrawHighlightIndicatorsEnabled() { return drawHighlightIndicators; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setStrokeCap(Paint.Cap cap) { strokeCap = cap; }
    public Paint.Cap getStrokeCap() { return strokeCap; }

    /** Clamped to 0.2..10 like the library. */
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }
    public float getLineWidth() { return lineWidth; }
    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[] { lineLength, spaceLength }, phase);
    }
    public boolean isDashedLineEnabled() { return dashPathEffect != null; }

    /** Colour i is used for the values up to range value i. */
    public void setRangeColors(int... colors) { rangeColors = colors; }
    public int[] getRangeColors() { return rangeColors; }
    public void setRangeValues(float... values) { rangeValues = values; }
    public float[] getRangeValues() { return rangeValues; }

    /** Clamped to 0.05..1 like the library. */
    public void setCubicIntensity(float intensity) { cubicIntensity = Math.max(0.05f, Math.min(1f, intensity)); }
    public float getCubicIntensity() { return cubicIntensity; }
    public void setMode(Mode mode) { this.mode = mode; }
    public Mode getMode() { return mode; }
}
