/*
 * Runs every dispatched action through the reducer inside store.update, passes each effect the
 * reducer collected to the EffectManager, then calls onAfterDispatch. Actions sent back by effects
 * come in through the inner EffectDispatcher and take the same path, with
 * effectManager.onEffectAction as the transform.
 */
package com.meldalio.architecture.statestore.internal.managed

import com.meldalio.architecture.statestore.BasicUpdateStore
import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.managed.Effect
import com.meldalio.architecture.statestore.managed.ReductionScope
import kotlinx.coroutines.flow.StateFlow

internal class ManagedStore<Action, State, EffectHandlerAction, ExternalEffect>(
    initialState: State,
    private val reducer: ReductionScope<Action, Action, State, ExternalEffect>.() -> State,
    private val effectManager: EffectManager<Action, EffectHandlerAction>,
) : Store<Action, State> {
    private val store = BasicUpdateStore<State>(initialState)
    private val effectDispatcher = EffectDispatcher()

    override fun dispatch(action: Action) {
        // Store actions need no mapping, so the identity transform hands them straight to the
        // reducer.
        dispatch(action) { it }
    }

    override val state: StateFlow<State>
        get() = store.state

    val subscriberCount: StateFlow<Int>
        get() = store.subscriberCount

    internal fun <DispatchAction> dispatch(
        dispatchAction: DispatchAction,
        transform: (DispatchAction) -> Action?,
    ) {
        store.update { currentState ->
            val action = transform(dispatchAction)
            // A null from the transform returns currentState unchanged and triggers no effects.
            if (action != null) {
                // Effects collected by the reducer are triggered after the reduction
                val effects = mutableListOf<Effect<in Action>>()
                val newState = reducer(ReductionScope(action, currentState, effects))
                effects.forEach {
                    // Every effect gets the same effectDispatcher, so actions it sends later
                    // re-enter this store through EffectDispatcher.
                    effectManager.onTriggerEffect(effectDispatcher, it)
                }
                newState
            } else {
                currentState
            }
        }

        // Runs after store.update returns, also when the transform yielded null.
        effectManager.onAfterDispatch()
    }

    inner class EffectDispatcher : Dispatcher<EffectHandlerAction> {
        override fun dispatch(action: EffectHandlerAction) {
            this@ManagedStore.dispatch(action, effectManager::onEffectAction)
        }
    }
}
