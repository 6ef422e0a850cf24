/*
 * Handles Launch effects by registering each one under its ID and this mode with startNow set to
 * true, without cancelling or waiting for any other effect.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.ActiveEffectsManager
import com.meldalio.architecture.statestore.internal.managed.ManagerAction
import com.meldalio.architecture.statestore.managed.Effect

// Launch starts the effect right away, regardless of other effects with the same ID.
internal class LaunchEffectMode<Action> : EffectMode<Action, Launch<Action>>() {
    override fun checkEffectType(effect: Effect<in Action>): Boolean {
        return effect is Launch
    }

    override fun onTriggerEffect(
        effectDispatcher: Dispatcher<ManagerAction<Action>>,
        effect: Launch<Action>,
        activeEffects: ActiveEffectsManager<Action>,
    ) {
        activeEffects.filterWithId(effect.id, this)
        // Because startNow never depends on what is registered, two Launch effects with ID "x"
        // triggered back to back are both registered with startNow = true.
        activeEffects.addEffect(
            effect.id,
            this,
            effect.effectAction,
            effectDispatcher,
            startNow = true,
        )
    }
}
