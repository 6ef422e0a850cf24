/*
 * Base for effect modes: tryTriggerEffect tests an effect with checkEffectType and, on a match,
 * casts it and passes it to onTriggerEffect together with the dispatcher and the
 * ActiveEffectsManager. onEffectFinished is a hook for modes that react when an effect ends.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.ActiveEffect
import com.meldalio.architecture.statestore.internal.managed.ActiveEffectsManager
import com.meldalio.architecture.statestore.internal.managed.ManagerAction
import com.meldalio.architecture.statestore.managed.Effect

internal abstract class EffectMode<Action, EffectType : Effect<in Action>> {

    /**
     * @return true if the effect was triggered, false if its type is not handled by this mode.
     */
    fun tryTriggerEffect(
        effectDispatcher: Dispatcher<ManagerAction<Action>>,
        effect: Effect<in Action>,
        activeEffects: ActiveEffectsManager<Action>,
    ): Boolean {
        val typeCheck = checkEffectType(effect)
        if (typeCheck) {
            // The cast is unchecked, so checkEffectType must accept only EffectType instances; a
            // wrong match would surface as a ClassCastException inside onTriggerEffect.
            @Suppress("UNCHECKED_CAST") // just checked
            onTriggerEffect(
                effectDispatcher = effectDispatcher,
                effect = effect as EffectType,
                activeEffects = activeEffects,
            )
            return true
        }
        // False means nothing was done with the effect.
        return false
    }

    abstract fun checkEffectType(effect: Effect<in Action>): Boolean

    abstract fun onTriggerEffect(
        effectDispatcher: Dispatcher<ManagerAction<Action>>,
        effect: EffectType,
        activeEffects: ActiveEffectsManager<Action>,
    )

    open fun onEffectFinished(activeEffect: ActiveEffect<Action>, activeEffects: ActiveEffectsManager<Action>) {
        // Nothing to do by default
    }

    override fun toString(): String {
        // Prints the runtime subclass name, e.g. "QueuedEffectMode".
        return javaClass.simpleName
    }
}
