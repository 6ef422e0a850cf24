/*
 * Wraps a Confidence and a fixed int into a Kotlin Function0, so a provider call can be passed
 * around and run later. Both values are set once at construction and read on each invoke.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal;

import kotlin.jvm.functions.Function0;

// Calls one of the Confidence value providers, chosen by the selector.
public final class ConfidenceAccessor implements Function0 {
    public final int selector;
    public final Confidence confidence;

    public ConfidenceAccessor(Confidence confidence, int selector) {
        this.selector = selector;
        this.confidence = confidence;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return Confidence.provideFirstValue(confidence);
            }
            case 1: {
                return Confidence.provideSecondValue(confidence);
            }
            case 2: {
                return Confidence.provideThirdValue(confidence);
            }
            case 3: {
                return Confidence.provideFourthValue(confidence);
            }
            case 4: {
                return Confidence.provideFifthValue(confidence);
            }
            // Any selector other than 0 to 4, negatives included, falls through to the sixth
            // provider instead of failing.
            default: {
                return Confidence.provideSixthValue(confidence);
            }
        }
    }
}
