package com.meldalio.numberinput;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 class serves both clearing callbacks. The type is fixed when the object is built,
 * so each instance always clears the same listener.
 */
public final class NumberInputCallbackInvoker implements Function0 {
    public final int type;
    public final NumberInputEditTextCoordinator coordinator;

    /**
     * The coordinator comes first and the selector second.
     */
    public NumberInputCallbackInvoker(NumberInputEditTextCoordinator numberInputEditTextCoordinator, int i) {
        this.type = i;
        this.coordinator = numberInputEditTextCoordinator;
    }

    @Override
    public final Object invoke() {
        // 0 selects the focus listener, anything else the number input listener
        switch (this.type) {
            case 0:
                return NumberInputCoordinatorExtensionsKt$onFocusChanged$1.clearFocusListener(this.coordinator);
            default:
                return NumberInputCoordinatorExtensionsKt$onNumberInputChanged$1.clearNumberInputListener(this.coordinator);
        }
    }
}
