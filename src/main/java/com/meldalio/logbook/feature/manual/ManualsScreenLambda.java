/*
 * Serves two composable lambdas of ManualsScreen in one Function2 class, chosen by lambdaId. Each
 * lambda gets the stored view model, a Composer and an int.
 */
package com.meldalio.logbook.feature.manual;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ManualsScreenLambda implements Function2 {
    public final int lambdaId;
    public final ManualsViewModel viewModel;

    public ManualsScreenLambda(ManualsViewModel manualsViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = manualsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Id 0 runs the content view lambda, and any other id, not only 1, runs the theme lambda.
        // p1 must be a non-null Integer.
        switch (this.lambdaId) {
            case 0:
                return ManualsScreen.contentView$lambda$1(this.viewModel, (Composer) p0, ((Integer) p1).intValue());
            default:
                return ManualsScreen.contentTheme$lambda$0(this.viewModel, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
