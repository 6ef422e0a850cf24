/*
 * Handles Immediate effects by handing their callback to activeEffects.addTask; it registers no
 * active effect and never uses the dispatcher.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.ActiveEffectsManager
import com.meldalio.architecture.statestore.internal.managed.ManagerAction
import com.meldalio.architecture.statestore.managed.Effect

// Immediate effects run their action as a task, without being tracked as active effects.
internal class ImmediateEffectMode<Action> : EffectMode<Action, Immediate<Action>>() {
    override fun checkEffectType(effect: Effect<in Action>): Boolean {
        return effect is Immediate
    }

    override fun onTriggerEffect(
        effectDispatcher: Dispatcher<ManagerAction<Action>>,
        effect: Immediate<Action>,
        activeEffects: ActiveEffectsManager<Action>,
    ) {
        activeEffects.addTask {
            // The callback takes no arguments and gets no scope, so it cannot send actions back to
            // the store.
            effect.effectAction()
        }
    }
}
