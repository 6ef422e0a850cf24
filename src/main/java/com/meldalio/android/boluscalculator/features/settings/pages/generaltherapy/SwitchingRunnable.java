/*
 * Posts one of two deferred actions as a Runnable. caseIndex chooses the action, and target holds
 * the single object it works on, which must match the type that action expects.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy;

import android.widget.ScrollView;

public final class SwitchingRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;

    public SwitchingRunnable(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        Object obj = this.target;
        // 0 runs the diabetes type click action with target as the page fragment. Every other
        // index scrolls target, which must then be a ScrollView, or a ClassCastException is
        // thrown.
        switch (i) {
            case 0:
                GeneralTherapySettingsPageFragment$bindViewModel$1$24.invokeDiabetesTypeClick((GeneralTherapySettingsPageFragment) obj);
                break;
            default:
                GeneralTherapySettingsPageFragment.scrollToBottom((ScrollView) obj);
                break;
        }
    }
}
