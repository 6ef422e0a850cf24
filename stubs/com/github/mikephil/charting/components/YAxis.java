// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (JitPack only, not on
// Maven Central): a vertical axis, left or right; only the members the app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;

    public YAxis(AxisDependency axisDependency) { this.axisDependency = axisDependency; }

    public AxisDependency getAxisDependency() { return axisDependency; }
}
