/*
 * Lets one ActiveEffect be handed out as two different no-argument callbacks, told apart by kind:
 * 0 selects registerJobCompletion and every other value selects startJob, and invoke returns
 * whatever that call returns.
 */
package com.meldalio.architecture.statestore.internal.managed;

/** Dispatches to one of two {@link ActiveEffect} lambdas, selected by {@code kind}. */
public final class ActiveEffectFunction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ActiveEffect effect;

    public ActiveEffectFunction(ActiveEffect activeEffect, int i) {
        this.kind = i;
        this.effect = activeEffect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ActiveEffect.registerJobCompletion(this.effect);
            default:
                return ActiveEffect.startJob(this.effect);
        }
    }
}
