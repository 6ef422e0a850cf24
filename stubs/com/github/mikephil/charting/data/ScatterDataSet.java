// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ScatterDataSet (JitPack only, not on
// Maven Central): the entries of a scatter plot and how they are drawn; only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.charts.ScatterChart;
import java.util.ArrayList;
import java.util.List;

public class ScatterDataSet {
    private final List<Entry> entries;
    private final String label;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private int color = Color.rgb(140, 234, 255);
    private ScatterChart.ScatterShape scatterShape = ScatterChart.ScatterShape.SQUARE;
    private float scatterShapeSize = 15f;

    /** Takes entries of any Entry kind (the app passes ShapeEntry lists); the list itself is kept. */
    @SuppressWarnings("unchecked")
    public ScatterDataSet(List<? extends Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : (List<Entry>) entries;
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }
    public String getLabel() { return label; }

    /** The entries whose x equals the given value, in data set order. */
    public List<Entry> getEntriesForXValue(float xValue) {
        List<Entry> found = new ArrayList<>();
        for (Entry e : entries) if (e.getX() == xValue) found.add(e);
        return found;
    }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    public boolean isDrawIconsEnabled() { return drawIcons; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }
    public void setScatterShape(ScatterChart.ScatterShape shape) { scatterShape = shape; }
    public ScatterChart.ScatterShape getScatterShape() { return scatterShape; }
    public void setScatterShapeSize(float size) { scatterShapeSize = size; }
    public float getScatterShapeSize() { return scatterShapeSize; }
}
