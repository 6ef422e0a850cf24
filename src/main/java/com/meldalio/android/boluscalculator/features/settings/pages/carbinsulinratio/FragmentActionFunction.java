/*
 * Joins two parameterless fragment callbacks in one Kotlin Function0, chosen by variant. Variant 0
 * returns the result of the fragment's view-model-factory delegate lambda; any other value runs
 * the lambda that unblocks focus after a warning.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio;

import kotlin.jvm.functions.Function0;

public final class FragmentActionFunction implements Function0 {

    // Selects which fragment action is invoked.
    public final int variant;

    public final CarbInsulinRatioPageFragment fragment;

    /**
     * The int argument becomes variant.
     */
    public FragmentActionFunction(CarbInsulinRatioPageFragment carbInsulinRatioPageFragment, int i) {
        this.variant = i;
        this.fragment = carbInsulinRatioPageFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CarbInsulinRatioPageFragment.viewModelFactory_delegate$lambda$1(this.fragment);
            default:
                return CarbInsulinRatioPageFragment.unblockFocusAfterWarning$lambda$2(this.fragment);
        }
    }
}
