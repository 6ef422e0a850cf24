/*
 * Turns a fragment and an index into a one-argument function, so one class serves as both the
 * fragment's back-press handler and its time-selected handler.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow;

import lifecycle.glue.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import java.time.LocalTime;

// Forwards to one of the fragment's callbacks, selected by caseIndex.
public final class NightLowFragmentCallback implements Function1 {
    public final int caseIndex;
    public final NightLowEnableFlowFragment fragment;

    /**
     * Takes the fragment before the index, the reverse of the argument order in IndexedThunk.
     */
    public NightLowFragmentCallback(NightLowEnableFlowFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0 -> {
                return NightLowEnableFlowFragment.handleBackPressed(fragment, (OnBackPressedCallback) p0);
            }

            // Any index other than 0 lands here, and p0 must then be a LocalTime or the cast
            // throws.
            default -> {
                return NightLowEnableFlowFragment.onTimeSelected(fragment, (LocalTime) p0);
            }
        }
    }
}
