/*
 * A single-argument function bound to one shared a3_2 progress state and used for layer and
 * semantics callbacks. Ids 0 and 1 pass the state and the argument to view helpers. Every other id
 * reads the state's current value on each call and passes it as a float to b on the layer scope.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import kotlin.jvm.functions.Function1;

import ui.draw.c0_2;
import ui.draw.o0_2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.dispatch6.a3_2;

import kotlin.Unit;

public final class EmailVerificationProgressLambda implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int id;
    /**
     * Read at call time instead of being copied at construction, so later changes to it affect the
     * next invocation.
     */
    public final a3_2 progressState;

    public EmailVerificationProgressLambda(a3_2 progressState, int id) {
        this.id = id;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.id) {
            case 0:
                return EmailVerificationViewKt.applyErrorAlphaLayer(this.progressState, (c0_2) argument);
            case 1:
                return EmailVerificationViewKt.setErrorAlphaSemantics(this.progressState, (SemanticsPropertyReceiver) argument);
            case 2:
                {
                    c0_2 layerScope = (c0_2) argument;
                    // The value is expected to be a Number. Anything else throws
                    // ClassCastException before b is reached.
                    float floatValue = ((Number) this.progressState.getValue()).floatValue();
                    ((o0_2) layerScope).b(floatValue);
                    return Unit.INSTANCE;
                }
            // Same body as case 2, so id 2 and every id other than 0 and 1 behave identically.
            default:
                {
                    c0_2 layerScope = (c0_2) argument;
                    float floatValue = ((Number) this.progressState.getValue()).floatValue();
                    ((o0_2) layerScope).b(floatValue);
                    return Unit.INSTANCE;
                }
        }
    }
}
