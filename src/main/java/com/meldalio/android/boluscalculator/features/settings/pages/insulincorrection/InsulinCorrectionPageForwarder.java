/*
 * Routes a no-argument Kotlin function call to one of two static InsulinCorrectionPageFragment
 * methods, picked by the id fixed at construction.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection;

import kotlin.jvm.functions.Function0;

public final class InsulinCorrectionPageForwarder implements Function0 {
    public final int id;
    public final InsulinCorrectionPageFragment fragment;

    public InsulinCorrectionPageForwarder(InsulinCorrectionPageFragment insulinCorrectionPageFragment, int i) {
        this.id = i;
        this.fragment = insulinCorrectionPageFragment;
    }

    @Override
    public final Object invoke() {
        // Only id 0 returns the view model factory. Any other id, not just 1, runs unblockFocus,
        // and its return value is passed back unchanged.
        switch (this.id) {
            case 0:
                return InsulinCorrectionPageFragment.provideViewModelFactory(this.fragment);
            default:
                return InsulinCorrectionPageFragment.unblockFocus(this.fragment);
        }
    }
}
