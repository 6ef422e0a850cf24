/*
 * Throttles effects by id. The first trigger hands the action off as a task. It then registers a
 * same-id effect whose only work is to delay for the window, so later triggers that find it active
 * are dropped. With a one-second window, a trigger at 0 s runs the action and a trigger at 0.5 s
 * does nothing.
 */
package com.meldalio.architecture.statestore.internal.managed.mode

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.ActiveEffectsManager
import com.meldalio.architecture.statestore.internal.managed.ManagerAction
import com.meldalio.architecture.statestore.managed.Effect
import kotlinx.coroutines.delay

internal class ThrottledEffectMode<Action>: EffectMode<Action, Throttled<Action>>() {
    override fun checkEffectType(effect: Effect<in Action>): Boolean {
        return effect is Throttled
    }

    override fun onTriggerEffect(effectDispatcher: Dispatcher<ManagerAction<Action>>, effect: Throttled<Action>, activeEffects: ActiveEffectsManager<Action>) {
        // A found effect means an earlier trigger's window is still open, so this trigger is
        // ignored entirely.
        val sameEffect = activeEffects.findAtMostOneWithId(effect.id, this)

        if (sameEffect == null) {
            activeEffects.addTask { effect.effectAction() }

            // keep the effect active for the throttle window so that repeated triggers are ignored
            activeEffects.addEffect(
                effect.id,
                this,
                { delay(effect.windowDuration) },
                effectDispatcher,
                startNow = true
            )
        }
    }
}
