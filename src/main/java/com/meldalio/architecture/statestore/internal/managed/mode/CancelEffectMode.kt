/*
 * Handles Cancel effects by cancelling each active effect that filterWithId returns for the
 * effect's ID; it registers no new effect.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.ActiveEffectsManager
import com.meldalio.architecture.statestore.internal.managed.ManagerAction
import com.meldalio.architecture.statestore.managed.Effect

internal class CancelEffectMode<Action> : EffectMode<Action, Cancel<Action>>() {

    override fun checkEffectType(effect: Effect<in Action>): Boolean {
        return effect is Cancel
    }

    override fun onTriggerEffect(
        effectDispatcher: Dispatcher<ManagerAction<Action>>,
        effect: Cancel<Action>,
        activeEffects: ActiveEffectsManager<Action>,
    ) {
        // No mode is passed to filterWithId, unlike in the other modes, so the lookup is not
        // narrowed to Cancel effects.
        activeEffects.filterWithId(effect.id).forEach {
            activeEffects.cancelEffect(activeEffect = it)
        }
    }
}
