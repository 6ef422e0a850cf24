/*
 * Zero-argument action that holds one Function1 callback: id 0 passes it to dialogButtonAction of
 * the external-effects lambda class, and any other id passes it to
 * EnterEmailViewKt.submitEmailAction. The result of that call is returned unchanged.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail;

import kotlin.jvm.functions.Function1;

public final class LaunchEnterEmailEffectsSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int lambdaId;
    public final Function1 callback;

    public LaunchEnterEmailEffectsSupplier(Function1 callback, int lambdaId) {
        this.lambdaId = lambdaId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int lambdaId = this.lambdaId;
        Function1 callback = this.callback;
        // Any id other than 0 falls through to submitEmailAction.
        switch (lambdaId) {
            case 0:
                return LaunchEnterEmailExternalEffectsKt$LaunchEnterEmailExternalEffects$1$1$1.dialogButtonAction(callback);
            default:
                return EnterEmailViewKt.submitEmailAction(callback);
        }
    }
}
