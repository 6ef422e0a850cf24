/*
 * Turns a listener reset on a coordinator into a Kotlin no-argument function. Invoking it clears
 * one of the coordinator's two listeners by passing null, and the type fixed at construction
 * chooses which one.
 */
package com.meldalio.numberinput;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NumberInputCallbackInvoker implements Function0 {
    public final int type;
    public final NumberInputEditTextCoordinator coordinator;

    public NumberInputCallbackInvoker(NumberInputEditTextCoordinator numberInputEditTextCoordinator, int type) {
        this.type = type;
        this.coordinator = numberInputEditTextCoordinator;
    }

    @Override
    public final Object invoke() {
        // 0 selects the focus listener, anything else the number input listener
        switch (this.type) {
            case 0:
                this.coordinator.setOnFocusChangeListener(null);
                // Unit.INSTANCE is returned because this object stands in for a Kotlin function
                // returning Unit.
                return Unit.INSTANCE;
            default:
                this.coordinator.setOnNumberInputChangedListener(null);
                return Unit.INSTANCE;
        }
    }
}
