/*
 * Adapts four single-argument callbacks to kotlin's Function1, storing one captured value and
 * choosing the call by kind.
 */
package com.meldalio.architecture.statestore.builder;

import com.meldalio.logbook.feature.settings.adapter.SettingsAdapterItem;

import kotlin.jvm.functions.Function1;

/** Dispatches to one of several lambdas, selected by {@code kind}. */
public final class StateCollectingFunction implements Function1 {
    public final int kind;
    public final Object value;

    public StateCollectingFunction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return StateCollectingKt.dispatchOnStateCollectBlock(this.value, (DoAfterBuildContext) obj);
            case 1:
                return StateCollectingKt.dispatchAfterStateCollectBlock(this.value, (DoAfterBuildContext) obj);
            case 2:
                return SettingsAdapterItem.Setting.valueToString(this.value, obj);
            // For any kind above 2 or below 0, the argument must be an Integer or the cast throws.
            // A null argument throws on unboxing, and the captured value is returned unchanged.
            default:
                ((Integer) obj).intValue();
                return this.value;
        }
    }
}
