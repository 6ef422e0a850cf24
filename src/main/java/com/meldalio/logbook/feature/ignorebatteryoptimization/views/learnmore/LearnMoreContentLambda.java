/*
 * Packs three different Compose callbacks of IgnoreBatteryOptimizationLearnMoreFragment into one
 * Function2 class, chosen by an int. invoke casts its first argument to Composer and unboxes the
 * second as an Integer. It then forwards both, with the held fragment, to the static method picked
 * by variant.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LearnMoreContentLambda implements Function2 {
    /**
     * 0 selects renderContentLambda and 1 selects renderTopAppBarLambda; any other value, negative
     * or large, falls through to renderBackButtonLambda.
     */
    public final int variant;
    public final IgnoreBatteryOptimizationLearnMoreFragment fragment;

    public LearnMoreContentLambda(IgnoreBatteryOptimizationLearnMoreFragment ignoreBatteryOptimizationLearnMoreFragment, int i) {
        this.variant = i;
        this.fragment = ignoreBatteryOptimizationLearnMoreFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Throws ClassCastException if the second argument is not an Integer, and
        // NullPointerException if it is null.
        int intValue = ((Integer) obj2).intValue();
        IgnoreBatteryOptimizationLearnMoreFragment ignoreBatteryOptimizationLearnMoreFragment = this.fragment;
        switch (this.variant) {
            case 0:
                return IgnoreBatteryOptimizationLearnMoreFragment.renderContentLambda(ignoreBatteryOptimizationLearnMoreFragment, composer, intValue);
            case 1:
                return IgnoreBatteryOptimizationLearnMoreFragment.renderTopAppBarLambda(ignoreBatteryOptimizationLearnMoreFragment, composer, intValue);
            default:
                return IgnoreBatteryOptimizationLearnMoreFragment.renderBackButtonLambda(ignoreBatteryOptimizationLearnMoreFragment, composer, intValue);
        }
    }
}
