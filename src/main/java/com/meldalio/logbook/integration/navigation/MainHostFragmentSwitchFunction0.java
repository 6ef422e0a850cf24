/*
 * Routes a no-argument callback for a MainHostFragment to one of four static bodies. Which body
 * runs is fixed at construction by the branch number.
 */
package com.meldalio.logbook.integration.navigation;

import kotlin.jvm.functions.Function0;

// Shared lambda class; branch selects which lambda body runs.
public final class MainHostFragmentSwitchFunction0 implements Function0 {
    public final int branch;
    public final MainHostFragment fragment;

    public MainHostFragmentSwitchFunction0(MainHostFragment mainHostFragment, int i) {
        this.branch = i;
        this.fragment = mainHostFragment;
    }

    @Override
    public final Object invoke() {
        // Branch 0 calls the openGlucoseAlarmsSettings body, and branches 1 and 2 call the first
        // two fragment producers. Every other value, such as 7 or -1, runs the third producer.
        switch (this.branch) {
            case 0:
                return MainHostFragment$bindLocationStackChangesForBottomNavigationView$2.invoke$lambda$1$openGlucoseAlarmsSettings(this.fragment);
            case 1:
                return MainHostFragment.fragmentProducer$lambda$0(this.fragment);
            case 2:
                return MainHostFragment.fragmentProducer$lambda$1(this.fragment);
            default:
                return MainHostFragment.fragmentProducer$lambda$2(this.fragment);
        }
    }
}
