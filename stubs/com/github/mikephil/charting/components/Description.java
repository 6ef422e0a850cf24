// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (JitPack only, not on
// Maven Central): the chart's description text, drawn by no one here; only the members the app calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
