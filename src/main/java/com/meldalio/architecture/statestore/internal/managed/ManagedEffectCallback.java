/*
 * Kotlin zero-argument callback tied to one ActiveEffect. Kind 0 runs ActiveEffect.handleEffect on
 * it and every other kind runs ActiveEffect.finishEffect; invoke returns whatever that static call
 * returns.
 */
package com.meldalio.architecture.statestore.internal.managed;

import kotlin.jvm.functions.Function0;

public final class ManagedEffectCallback implements Function0 {
    public final ActiveEffect effect;
    // Selects which of the merged callback bodies this instance runs.
    public final int kind;

    public ManagedEffectCallback(ActiveEffect activeEffect, int i) {
        this.kind = i;
        this.effect = activeEffect;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ActiveEffect activeEffect = this.effect;
        switch (i) {
            case 0:
                return ActiveEffect.handleEffect(activeEffect);
            default:
                return ActiveEffect.finishEffect(activeEffect);
        }
    }
}
