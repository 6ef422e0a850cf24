/*
 * Adapts a Compose callback that takes a Composer and changed flags to an EnterEmailViewKt
 * function, which receives the captured EnterEmailViewModel.State: id 0 calls previewEnterEmail,
 * and any other id calls enterEmailViewContent.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EnterEmailViewStateLambda implements Function2 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int lambdaId;
    public final EnterEmailViewModel.State state;

    public EnterEmailViewStateLambda(EnterEmailViewModel.State state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The state field is final, so showing a different state needs a new instance.
        EnterEmailViewModel.State state = this.state;
        switch (lambdaId) {
            case 0:
                return EnterEmailViewKt.previewEnterEmail(state, composer, changed);
            default:
                return EnterEmailViewKt.enterEmailViewContent(state, composer, changed);
        }
    }
}
