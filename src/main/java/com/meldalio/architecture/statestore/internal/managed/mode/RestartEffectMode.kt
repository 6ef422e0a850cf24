/*
 * Handles Restart effects per ID and mode: on each trigger at most one registered effect is
 * cancelled, and the new one is always added with startNow = true.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.ActiveEffectsManager
import com.meldalio.architecture.statestore.internal.managed.ManagerAction
import com.meldalio.architecture.statestore.managed.Effect

// Restart cancels the active effect with the same ID, if any, and starts the new one.
internal class RestartEffectMode<Action> : EffectMode<Action, Restart<Action>>() {
    override fun checkEffectType(effect: Effect<in Action>): Boolean {
        return effect is Restart
    }

    override fun onTriggerEffect(
        effectDispatcher: Dispatcher<ManagerAction<Action>>,
        effect: Restart<Action>,
        activeEffects: ActiveEffectsManager<Action>,
    ) {
        // The cancel runs before addEffect, so the lookup cannot return the effect being added;
        // effects of other modes under the same ID are not looked up.
        activeEffects.findAtMostOneWithId(effect.id, this)?.let {
            activeEffects.cancelEffect(activeEffect = it)
        }

        activeEffects.addEffect(
            effect.id,
            this,
            effect.effectAction,
            effectDispatcher,
            startNow = true,
        )
    }
}
