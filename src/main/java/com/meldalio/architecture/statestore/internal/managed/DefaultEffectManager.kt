/*
 * Connects the store's dispatch cycle to the effect modes. A triggered effect is offered to each
 * supported mode in turn until one accepts it. Manager actions from effects are either forwarded
 * to the store as plain Actions or handled internally. onAfterDispatch runs the tasks queued
 * during the dispatch, which is when jobs are actually started, cancelled or given their
 * completion callbacks.
 */
package com.meldalio.architecture.statestore.internal.managed

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.mode.EffectMode
import com.meldalio.architecture.statestore.managed.Effect
import kotlinx.coroutines.CoroutineScope

internal class DefaultEffectManager<Action : Any>(
    effectScope: CoroutineScope,
    private val supportedModes: List<EffectMode<Action, *>>,
) : EffectManager<Action, ManagerAction<Action>> {

    private val taskList: TaskList = TaskList()
    private val activeEffects: ActiveEffectsManager<Action> = ActiveEffectsManager(taskList, effectScope)

    override fun onEffectAction(action: ManagerAction<Action>): Action? {
        return when (action) {
            is ManagerAction.ForwardDispatch -> {
                // Returning null drops actions from an effect that is already cancelled, even if
                // its coroutine is still running.
                if (action.triggeringEffect.isCancelled) {
                    null
                } else {
                    action.action
                }
            }
            is ManagerAction.EffectFinished -> {
                val triggeringEffect = action.triggeringEffect
                // The effect is removed before onEffectFinished, so the mode's search for a next
                // effect does not find the one that just finished.
                activeEffects.remove(triggeringEffect)
                triggeringEffect.finish()

                triggeringEffect.mode.onEffectFinished(triggeringEffect, activeEffects)
                null
            }
        }

    }

    override fun onAfterDispatch() {
        taskList.runAllAndClear()
    }

    override fun onTriggerEffect(effectDispatcher: Dispatcher<ManagerAction<Action>>, effect: Effect<in Action>) {
        // Returns on the first mode that accepts the effect. If no mode does, the error below is
        // thrown.
        supportedModes.forEach { mode ->
            if (mode.tryTriggerEffect(effectDispatcher, effect, activeEffects)) {
                return
            }
        }
        error("Cannot handle effect, unknown effect type: $effect")
    }
}
