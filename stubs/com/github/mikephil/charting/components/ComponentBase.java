// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (JitPack only, not on
// Maven Central): a chart part that can be switched off; only the members the app calls.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
}
