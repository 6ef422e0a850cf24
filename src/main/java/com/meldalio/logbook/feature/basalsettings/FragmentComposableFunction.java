/*
 * Wraps one of three BasalSettingsFragment render functions as a Compose lambda that takes a
 * Composer and an Integer argument. The selector decides which function the invoke call runs.
 */
package com.meldalio.logbook.feature.basalsettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FragmentComposableFunction implements Function2 {
    public final BasalSettingsFragment fragment;
    public final int selector;

    public FragmentComposableFunction(BasalSettingsFragment basalSettingsFragment, int selector) {
        this.selector = selector;
        this.fragment = basalSettingsFragment;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int selector = this.selector;
        Composer composer = (Composer) composerValue;
        int intValue = (Integer) changedValue;
        BasalSettingsFragment basalSettingsFragment = this.fragment;
        // Selector 0 renders the back button and 1 renders the toolbar. Every other value, such as
        // 2 or -1, falls through to renderTopAppBar, so no selector is rejected.
        switch (selector) {
            case 0:
                return BasalSettingsFragment.renderBackButton(basalSettingsFragment, composer, intValue);
            case 1:
                return BasalSettingsFragment.renderToolbar(basalSettingsFragment, composer, intValue);
            default:
                return BasalSettingsFragment.renderTopAppBar(basalSettingsFragment, composer, intValue);
        }
    }
}
