/*
 * Lets BleLearnMoreFragment's composable bodies be passed where Compose expects a two-argument
 * Kotlin function. Each instance captures the fragment and an id. invoke unpacks the Composer and
 * the Integer of changed flags, then forwards them with the fragment to one of three static
 * fragment methods chosen by the id.
 */
package com.meldalio.logbook.feature.sync.device.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared composable lambda class; lambdaId selects which fragment content is shown.
public final class BleLearnMoreFragmentContent implements Function2 {
    public final int lambdaId;
    public final BleLearnMoreFragment fragment;

    public BleLearnMoreFragmentContent(BleLearnMoreFragment bleLearnMoreFragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = bleLearnMoreFragment;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) composerArgument;
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Integer.
        int intValue = ((Integer) changedArgument).intValue();
        BleLearnMoreFragment bleLearnMoreFragment = this.fragment;
        switch (lambdaId) {
            case 0:
                return BleLearnMoreFragment.showCloseButton(bleLearnMoreFragment, composer, intValue);
            case 1:
                return BleLearnMoreFragment.showTopAppBar(bleLearnMoreFragment, composer, intValue);
            // Any id other than 0 or 1, for example 2 or -1, lands here and shows the themed
            // content.
            default:
                return BleLearnMoreFragment.showThemedContent(bleLearnMoreFragment, composer, intValue);
        }
    }
}
