/*
 * Adapts a Compose content callback, which takes a Composer and changed flags, to one of two
 * EnterEmailScreen functions that both receive the same captured EnterEmailViewModel. Id 0 calls
 * screenContent, and any other id calls restartScreenContent.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EnterEmailScreenLambda implements Function2 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int lambdaId;
    public final EnterEmailViewModel viewModel;

    public EnterEmailScreenLambda(EnterEmailViewModel viewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) composerObject;
        // Unboxing needs a non-null Integer; a null here throws NullPointerException before either
        // branch runs.
        int changed = (Integer) changedObject;
        EnterEmailViewModel viewModel = this.viewModel;
        switch (lambdaId) {
            case 0:
                return EnterEmailScreen.screenContent(viewModel, composer, changed);
            default:
                return EnterEmailScreen.restartScreenContent(viewModel, composer, changed);
        }
    }
}
