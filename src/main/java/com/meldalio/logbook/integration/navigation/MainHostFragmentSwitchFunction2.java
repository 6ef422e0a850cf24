/*
 * Adapts a two-argument Compose callback for a MainHostFragment. It unpacks the Composer and the
 * boxed int, then calls one of two static content bodies.
 */
package com.meldalio.logbook.integration.navigation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared lambda class; branch selects which lambda body runs.
public final class MainHostFragmentSwitchFunction2 implements Function2 {
    public final int branch;
    public final MainHostFragment fragment;

    public MainHostFragmentSwitchFunction2(MainHostFragment mainHostFragment, int i) {
        this.branch = i;
        this.fragment = mainHostFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only branch 0 selects the first body; any other value selects the second. A null second
        // argument throws NullPointerException when it is unboxed.
        switch (this.branch) {
            case 0:
                return MainHostFragment.composeContent$lambda$0(this.fragment, (Composer) p0, ((Integer) p1).intValue());
            default:
                return MainHostFragment.composeContent$lambda$1(this.fragment, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
