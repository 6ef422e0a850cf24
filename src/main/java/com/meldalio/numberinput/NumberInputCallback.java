/*
 * Each call passes null to one of the coordinator's listener setters, detaching that listener, and
 * returns Unit so the object works as a Kotlin no-argument function; the kind field picks which
 * setter.
 */
package com.meldalio.numberinput;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NumberInputCallback implements Function0 {
    public final NumberInputEditTextCoordinator coordinator;
    public final int kind;

    public NumberInputCallback(NumberInputEditTextCoordinator numberInputEditTextCoordinator, int kind) {
        this.kind = kind;
        this.coordinator = numberInputEditTextCoordinator;
    }

    @Override
    public final Object invoke() {
        // kind 0 handles focus changes, any other kind handles number input changes
        switch (this.kind) {
            case 0:
                this.coordinator.setOnFocusChangeListener(null);
                return Unit.INSTANCE;
            default:
                this.coordinator.setOnNumberInputChangedListener(null);
                return Unit.INSTANCE;
        }
    }
}
