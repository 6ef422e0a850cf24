// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.CombinedData (JitPack only, not on Maven
// Central): the line and scatter data one combined chart shows; only the members the app calls.
package com.github.mikephil.charting.data;

public class CombinedData {
    private LineData lineData;
    private ScatterData scatterData;

    public void setData(LineData data) { lineData = data; }
    public void setData(ScatterData data) { scatterData = data; }
    public LineData getLineData() { return lineData; }
    public ScatterData getScatterData() { return scatterData; }
}
