/*
 * Defers one of two view-model actions for a CalibrationConfirmationFragment. When invoked, it
 * passes the stored t_2 value and the fragment to the chosen handler.
 */
package com.meldalio.cgm.feature.calibration.confirmation;

import kotlin.jvm.functions.Function0;

import jy.t_2;

public final class CalibrationConfirmationBindingSupplier implements Function0<Object> {
    // Selects which action of the bound view model is run
    public final int variant;
    public final CalibrationConfirmationFragment fragment;
    public final t_2 scope;

    /**
     * The t_2 value is taken first in this constructor and is also passed first to both handlers.
     */
    public CalibrationConfirmationBindingSupplier(t_2 scope, CalibrationConfirmationFragment calibrationConfirmationFragment, int i) {
        this.variant = i;
        this.scope = scope;
        this.fragment = calibrationConfirmationFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CalibrationConfirmationFragment$bindViewModel$11.handleFirstAction(this.scope, this.fragment);
            // Every variant except 0 runs the second action.
            default:
                return CalibrationConfirmationFragment$bindViewModel$11.handleSecondAction(this.scope, this.fragment);
        }
    }
}
