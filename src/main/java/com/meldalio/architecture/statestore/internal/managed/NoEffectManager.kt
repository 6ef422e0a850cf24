/*
 * Effect manager for stores without effects: onAfterDispatch does nothing, so plain dispatches
 * work, but triggering any effect or mapping any handler action throws IllegalStateException.
 */
package com.meldalio.architecture.statestore.internal.managed

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.managed.Effect

internal class NoEffectManager<Action, ManagerAction>: EffectManager<Action, ManagerAction> {
    
    override fun onTriggerEffect(
        effectDispatcher: Dispatcher<ManagerAction>,
        effect: Effect<in Action>,
    ): Unit = throw IllegalStateException("Cannot trigger effect. Effects are not setup.")
    
    override fun onAfterDispatch() {}
    
    /**
     * Declared to return Action, so it can never yield the null that would skip a reduction; it
     * always throws.
     */
    override fun onEffectAction(action: ManagerAction): Action = throw IllegalStateException("Cannot dispatch actions. Effects are not setup.")
}
