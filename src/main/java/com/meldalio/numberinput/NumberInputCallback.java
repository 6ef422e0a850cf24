package com.meldalio.numberinput;

import kotlin.jvm.functions.Function0;

/**
 * The kind chosen at construction selects which listener on the coordinator is cleared.
 */
public final class NumberInputCallback implements Function0 {
    public final NumberInputEditTextCoordinator coordinator;
    public final int kind;

    public NumberInputCallback(NumberInputEditTextCoordinator numberInputEditTextCoordinator, int i) {
        this.kind = i;
        this.coordinator = numberInputEditTextCoordinator;
    }

    @Override
    public final Object invoke() {
        // kind 0 handles focus changes, any other kind handles number input changes
        switch (this.kind) {
            case 0:
                // Returns whatever the clearing call returns, so callers get that value back from
                // invoke.
                return NumberInputCoordinatorExtensionsKt$onFocusChanged$1.clearFocusChangeListener(this.coordinator);
            default:
                return NumberInputCoordinatorExtensionsKt$onNumberInputChanged$1.clearNumberInputChangedListener(this.coordinator);
        }
    }
}
