/*
 * Handles Queued effects by registering each under its ID and this mode, marked to start only if
 * the manager lists none for that pair yet; when one finishes, the manager is handed the finished
 * effect.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.ActiveEffect
import com.meldalio.architecture.statestore.internal.managed.ActiveEffectsManager
import com.meldalio.architecture.statestore.internal.managed.ManagerAction
import com.meldalio.architecture.statestore.managed.Effect

// Queued effects with the same ID run one after another; a new one starts right away only if none is active.
internal class QueuedEffectMode<Action> : EffectMode<Action, Queued<Action>>() {
    override fun checkEffectType(effect: Effect<in Action>): Boolean {
        return effect is Queued
    }

    override fun onTriggerEffect(
        effectDispatcher: Dispatcher<ManagerAction<Action>>,
        effect: Queued<Action>,
        activeEffects: ActiveEffectsManager<Action>,
    ) {
        val allActiveQueued = activeEffects.filterWithId(effect.id, this)
        // Example: the first "sync" finds an empty list and starts; a second "sync" triggered
        // while the first is listed is added with startNow = false.
        activeEffects.addEffect(
            effect.id,
            this,
            effect.effectAction,
            effectDispatcher,
            startNow = allActiveQueued.isEmpty(),
        )
    }

    override fun onEffectFinished(activeEffect: ActiveEffect<Action>, activeEffects: ActiveEffectsManager<Action>) {
        // Same hand-off as in ConflatedEffectMode.
        activeEffects.startNextIfAnyAndIfNotCancelled(activeEffect, this)
    }
}
