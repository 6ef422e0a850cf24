package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail;

import cv.l_2;

/**
 * Shares one callback between two actions. Id 0 yields the dialog button action and any other id
 * the submit-email action. Nothing runs until invoke().
 */
public final class LaunchEnterEmailEffectsSupplier implements cv.a_2 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int lambdaId;
    public final l_2 callback;

    public LaunchEnterEmailEffectsSupplier(l_2 callback, int lambdaId) {
        this.lambdaId = lambdaId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int lambdaId = this.lambdaId;
        l_2 callback = this.callback;
        switch (lambdaId) {
            case 0:
                return LaunchEnterEmailExternalEffectsKt$LaunchEnterEmailExternalEffects$1$1$1.dialogButtonAction(callback);
            default:
                return EnterEmailViewKt.submitEmailAction(callback);
        }
    }
}
