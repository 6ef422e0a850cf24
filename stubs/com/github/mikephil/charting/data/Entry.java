// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (JitPack only, not on Maven
// Central): one x/y point of a data set; only the members the app calls.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) { this.x = x; this.y = y; }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }
}
