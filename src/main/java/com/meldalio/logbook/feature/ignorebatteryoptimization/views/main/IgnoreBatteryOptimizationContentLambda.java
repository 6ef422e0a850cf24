/*
 * Wraps two Compose callbacks of IgnoreBatteryOptimizationFragment in one Function2 class that
 * also captures the view model State. invoke casts the Composer and unboxes the int argument. It
 * then passes the captured State, the fragment and both arguments to the static method chosen by
 * variant.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.views.main;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IgnoreBatteryOptimizationContentLambda implements Function2 {
    /**
     * 0 selects renderContentLambda; every other value, not only 1, selects renderHeaderLambda.
     */
    public final int variant;
    /**
     * Fixed at construction, so the callback always renders the State it was built with, even if a
     * newer State exists later.
     */
    public final IgnoreBatteryOptimizationViewModel.State state;
    public final IgnoreBatteryOptimizationFragment fragment;

    public IgnoreBatteryOptimizationContentLambda(IgnoreBatteryOptimizationViewModel.State state, IgnoreBatteryOptimizationFragment ignoreBatteryOptimizationFragment, int i) {
        this.variant = i;
        this.state = state;
        this.fragment = ignoreBatteryOptimizationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        IgnoreBatteryOptimizationViewModel.State state = this.state;
        IgnoreBatteryOptimizationFragment ignoreBatteryOptimizationFragment = this.fragment;
        switch (this.variant) {
            case 0:
                return IgnoreBatteryOptimizationFragment.renderContentLambda(state, ignoreBatteryOptimizationFragment, composer, intValue);
            default:
                return IgnoreBatteryOptimizationFragment.renderHeaderLambda(state, ignoreBatteryOptimizationFragment, composer, intValue);
        }
    }
}
