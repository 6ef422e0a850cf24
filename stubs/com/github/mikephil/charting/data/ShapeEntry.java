// Stand-in for the fork's com.github.mikephil.charting.data.ShapeEntry (MPAndroidChart is JitPack only, not
// on Maven Central): a scatter entry drawn as an icon of a given size, optionally with a line down to the
// axis, and tagged with its shape label; only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class ShapeEntry extends Entry {
    private Drawable icon;
    private float iconSizeInPx;
    private final String tag;
    private int lineColor = Color.BLACK;
    private boolean hasLine;

    public ShapeEntry(float x, float y, Drawable icon, float iconSizeInPx, String shapeLabel) {
        super(x, y);
        this.icon = icon;
        this.iconSizeInPx = iconSizeInPx;
        this.tag = shapeLabel;
    }

    public Drawable getIcon() { return icon; }
    public void setIcon(Drawable icon) { this.icon = icon; }
    public float getIconSizeInPx() { return iconSizeInPx; }
    public void setIconSizeInPx(float size) { iconSizeInPx = size; }
    public String getTag() { return tag; }
    public int getLineColor() { return lineColor; }
    public void setLineColor(int color) { lineColor = color; }
    public boolean getHasLine() { return hasLine; }
    public void setHasLine(boolean hasLine) { this.hasLine = hasLine; }
}
