// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.LimitLine (JitPack only, not on
// Maven Central): a limit line at one axis value with its line and label style; only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public class LimitLine {

    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM, CENTER_BOTTOM }

    private final float limit;
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);
    private String label = "";
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private Typeface typeface;
    private int lineBottomPadding;

    public LimitLine(float limit) { this.limit = limit; }

    public float getLimit() { return limit; }

    /** Clamped to 0.2..12 like the library. */
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(12f, width)); }
    public float getLineWidth() { return lineWidth; }

    public void setLineColor(int color) { lineColor = color; }
    public int getLineColor() { return lineColor; }

    public void setLabel(String label) { this.label = label; }
    public String getLabel() { return label; }

    public void setLabelPosition(LimitLabelPosition position) { labelPosition = position; }
    public LimitLabelPosition getLabelPosition() { return labelPosition; }

    /** Clamped to 6..24 like the library. */
    public void setTextSize(float size) { textSize = Math.max(6f, Math.min(24f, size)); }
    public float getTextSize() { return textSize; }

    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }

    public void setTypeface(Typeface typeface) { this.typeface = typeface; }
    public Typeface getTypeface() { return typeface; }

    public void setLineBottomPadding(int padding) { lineBottomPadding = padding; }
    public int getLineBottomPadding() { return lineBottomPadding; }
}
