/*
 * Holds a Function1 callback and forwards each argument, together with that callback, to an
 * EnterEmailViewKt helper: id 0 casts the argument to n0_2 for submitEmailFromKeyboard, and any
 * other id casts it to String for onEmailChanged.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail;

import kotlin.jvm.functions.Function1;

import q0.n0_2;

public final class EnterEmailViewCallbackFunction implements Function1 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int lambdaId;
    public final Function1 callback;

    public EnterEmailViewCallbackFunction(Function1 callback, int lambdaId) {
        this.lambdaId = lambdaId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int lambdaId = this.lambdaId;
        Function1 callback = this.callback;
        // An argument that does not match the cast of the chosen branch throws ClassCastException.
        switch (lambdaId) {
            case 0:
                return EnterEmailViewKt.submitEmailFromKeyboard(callback, (n0_2) value);
            default:
                return EnterEmailViewKt.onEmailChanged(callback, (String) value);
        }
    }
}
