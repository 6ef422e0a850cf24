/*
 * Starts a Single effect's action at once, unless an effect with the same id is already active
 * under this mode. A duplicate trigger is dropped: it is neither queued nor restarted.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.ActiveEffectsManager
import com.meldalio.architecture.statestore.internal.managed.ManagerAction
import com.meldalio.architecture.statestore.managed.Effect

internal class SingleEffectMode<Action> : EffectMode<Action, Single<Action>>() {

    override fun checkEffectType(effect: Effect<in Action>): Boolean {
        return effect is Single
    }

    override fun onTriggerEffect(effectDispatcher: Dispatcher<ManagerAction<Action>>, effect: Single<Action>, activeEffects: ActiveEffectsManager<Action>) {
        val sameEffect = activeEffects.findAtMostOneWithId(effect.id, this)

        // A null result means no running effect shares the id, so the action is registered and
        // started now.
        if (sameEffect == null) {
            activeEffects.addEffect(effect.id, this, effect.effectAction, effectDispatcher, startNow = true)
        }
    }
}
