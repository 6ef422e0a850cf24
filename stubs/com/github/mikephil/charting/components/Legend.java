// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (JitPack only, not on
// Maven Central): the chart's legend, drawn by no one here; only the members the app calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
