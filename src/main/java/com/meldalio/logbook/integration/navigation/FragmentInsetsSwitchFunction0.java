/*
 * Runs a no-argument callback by dispatching to one of four static bodies, chosen by the stored
 * branch number. It passes the stored target, cast to whatever type that body expects.
 */
package com.meldalio.logbook.integration.navigation;

import android.view.View;

import kotlin.jvm.functions.Function0;

// Shared lambda class; branch selects which lambda body runs.
public final class FragmentInsetsSwitchFunction0 implements Function0 {
    public final int branch;
    public final Object target;

    public FragmentInsetsSwitchFunction0(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int index = this.branch;
        Object very = this.target;
        // Branches 0 to 2 need a MainHostFragmentSwitchFunction0 target. Every other branch value,
        // negative ones included, falls to the default and needs a View. A target of the wrong
        // type throws ClassCastException here.
        switch (index) {
            case 0:
                return MainHostFragment.delegateProducer$lambda$0((MainHostFragmentSwitchFunction0) very);
            case 1:
                return MainHostFragment.delegateProducer$lambda$1((MainHostFragmentSwitchFunction0) very);
            case 2:
                return MainHostFragment.delegateProducer$lambda$2((MainHostFragmentSwitchFunction0) very);
            default:
                return VerticalInsetsKt$verticalInsets$1.clearInsetsListener$lambda$1((View) very);
        }
    }
}
