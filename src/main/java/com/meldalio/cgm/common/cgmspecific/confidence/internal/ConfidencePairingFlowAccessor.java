/*
 * Wraps a ConfidencePairingFlow and a fixed index into a Kotlin Function0, so one of twelve
 * provider calls runs only when invoke is called. Both fields are final, so the same instance
 * calls the same provider every time.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal;

import kotlin.jvm.functions.Function0;

// Calls one of the ConfidencePairingFlow value providers, chosen by the index.
public final class ConfidencePairingFlowAccessor implements Function0 {
    public final int index;
    public final ConfidencePairingFlow flow;

    /**
     * Takes the flow first and the index second, the reverse of the field declaration order.
     */
    public ConfidencePairingFlowAccessor(ConfidencePairingFlow flow, int index) {
        this.index = index;
        this.flow = flow;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return ConfidencePairingFlow.provideFirstValue(flow);
            }
            case 1: {
                return ConfidencePairingFlow.provideSecondValue(flow);
            }
            case 2: {
                return ConfidencePairingFlow.provideThirdValue(flow);
            }
            case 3: {
                return ConfidencePairingFlow.provideFourthValue(flow);
            }
            case 4: {
                return ConfidencePairingFlow.provideFifthValue(flow);
            }
            case 5: {
                return ConfidencePairingFlow.provideSixthValue(flow);
            }
            case 6: {
                return ConfidencePairingFlow.provideSeventhValue(flow);
            }
            case 7: {
                return ConfidencePairingFlow.provideEighthValue(flow);
            }
            case 8: {
                return ConfidencePairingFlow.provideNinthValue(flow);
            }
            case 9: {
                return ConfidencePairingFlow.provideTenthValue(flow);
            }
            case 10: {
                return ConfidencePairingFlow.provideEleventhValue(flow);
            }
            // Indexes 0 to 10 map to the first through eleventh providers. 11, negatives and
            // anything above 11 all reach the twelfth, so an out-of-range index yields a value
            // rather than an error.
            default: {
                return ConfidencePairingFlow.provideTwelfthValue(flow);
            }
        }
    }

}
