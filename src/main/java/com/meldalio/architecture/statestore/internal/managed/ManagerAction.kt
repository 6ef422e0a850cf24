/*
 * Messages from running effects: an action to forward to the store, or a finished notice, each
 * naming its ActiveEffect.
 */
package com.meldalio.architecture.statestore.internal.managed

internal sealed class ManagerAction<Action> {
    class ForwardDispatch<Action>(
        val action: Action,
        val triggeringEffect: ActiveEffect<Action>,
    ) : ManagerAction<Action>()

    class EffectFinished<Action>(
        val triggeringEffect: ActiveEffect<Action>,
    ) : ManagerAction<Action>()
}
