/*
 * Wraps an ActingTimeFragment in a Function0 that, on invoke, computes an int from one of two
 * restyleIndicators lambdas and returns it boxed.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime;

import kotlin.jvm.functions.Function0;

public final class FragmentValueSupplier implements Function0 {
    public final int kind;
    public final ActingTimeFragment fragment;

    @Override
    public final Object invoke() {
        // Kind 0 picks restyleIndicators$lambda$1, and every other kind picks
        // restyleIndicators$lambda$2.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(ActingTimeFragment.restyleIndicators$lambda$1(this.fragment));
            default:
                return Integer.valueOf(ActingTimeFragment.restyleIndicators$lambda$2(this.fragment));
        }
    }

    public FragmentValueSupplier(ActingTimeFragment actingTimeFragment, int i) {
        this.kind = i;
        this.fragment = actingTimeFragment;
    }
}
