/*
 * Handles Conflated effects per ID and mode: trims the registered effects to the first, cancels
 * the rest, and registers the new one, starting it only when none was registered.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.ActiveEffect
import com.meldalio.architecture.statestore.internal.managed.ActiveEffectsManager
import com.meldalio.architecture.statestore.internal.managed.ManagerAction
import com.meldalio.architecture.statestore.managed.Effect

// Conflated actions are taken into the queue, but when there is more than 1 inside, all but the first get cancelled.
internal class ConflatedEffectMode<Action> : EffectMode<Action, Conflated<Action>>() {
    override fun checkEffectType(effect: Effect<in Action>): Boolean {
        return effect is Conflated
    }

    override fun onTriggerEffect(
        effectDispatcher: Dispatcher<ManagerAction<Action>>,
        effect: Conflated<Action>,
        activeEffects: ActiveEffectsManager<Action>,
    ) {
        val allActiveConflated = activeEffects.filterWithId(effect.id, this).toMutableList()
        // Index 0 is kept: with [e1, e2, e3], removeAt(1) takes e2 and then e3, cancelling both.
        while (allActiveConflated.size > 1) {
            activeEffects.cancelEffect(allActiveConflated.removeAt(1))
        }

        // After the trim the list is empty only if it was empty before, so the new effect waits
        // whenever one was registered.
        activeEffects.addEffect(
            effect.id,
            this,
            effect.effectAction,
            effectDispatcher,
            allActiveConflated.isEmpty(),
        )
    }

    /**
     * Hands the finished effect and this mode to startNextIfAnyAndIfNotCancelled on the manager.
     */
    override fun onEffectFinished(activeEffect: ActiveEffect<Action>, activeEffects: ActiveEffectsManager<Action>) {
        activeEffects.startNextIfAnyAndIfNotCancelled(activeEffect, this)
    }
}
