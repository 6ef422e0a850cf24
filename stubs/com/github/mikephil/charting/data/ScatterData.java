// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ScatterData (JitPack only, not on Maven
// Central): the scatter data sets of a chart; only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ScatterData {
    private final List<ScatterDataSet> dataSets = new ArrayList<>();

    public void addDataSet(ScatterDataSet dataSet) { dataSets.add(dataSet); }
    public List<ScatterDataSet> getDataSets() { return dataSets; }
}
