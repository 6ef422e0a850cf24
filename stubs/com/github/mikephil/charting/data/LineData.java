// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData (JitPack only, not on Maven
// Central): the line data sets of a chart; only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();

    public void addDataSet(LineDataSet dataSet) { dataSets.add(dataSet); }
    public List<LineDataSet> getDataSets() { return dataSets; }
}
