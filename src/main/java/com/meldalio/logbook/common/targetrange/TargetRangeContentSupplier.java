/*
 * Wraps a stored click handler in a no-argument function. invoke() chooses, by variant, one of
 * four TargetRangeViewKt or TargetRangeButtonKt lambdas and passes it the handler.
 */
package com.meldalio.logbook.common.targetrange;

import lambda.AnyFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TargetRangeContentSupplier implements Function0 {
    // selects which click handler is invoked
    public final int variant;
    public final AnyFunction handler;

    public TargetRangeContentSupplier(AnyFunction handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        AnyFunction handler = this.handler;
        switch (variant) {
            case 0:
                return TargetRangeViewKt.onTargetRangePickerClick$lambda$0((Function1) handler);
            case 1:
                return TargetRangeViewKt.onVeryHighTargetPickerClick$lambda$0((Function1) handler);
            case 2:
                return TargetRangeViewKt.onLearnMoreClick$lambda$0((Function1) handler);
            // Variants 0 to 2 cast the handler to Function1, and every other value casts it to
            // Function0, so a handler whose arity does not match its variant throws
            // ClassCastException.
            default:
                return TargetRangeButtonKt.TargetRangeButton$lambda$1((Function0) handler);
        }
    }
}
