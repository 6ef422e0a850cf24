package com.meldalio.architecture.statestore.builder

import com.meldalio.architecture.statestore.managed.ReductionScope
import kotlinx.coroutines.CoroutineScope

@StoreBuilderMarker
abstract class StoreBuilderDsl<Action, State, ExternalEffect> {

    abstract fun doAfterBuild(action: DoAfterBuildContext<Action, State>.() -> Unit)

    /**
     * Calls [actionReducer] if the action sent to the store equals [action] and returns its
     * [ReductionScope.previousState] if it's a different action.
     */
    fun reducerFor(action: Action, actionReducer: ReductionScope<Action, Action, State, ExternalEffect>.() -> State) {
        reducer {
            // Compared with equals, so an equal action matches too, not only the same instance.
            if (this.action == action) {
                actionReducer()
            } else {
                this.previousState
            }
        }
    }

    /**
     * Calls [actionReducer] for all actions sent to the store of the runtime type [ReducerAction].
     * Otherwise, returns [ReductionScope.previousState].
     */
    inline fun <reified ReducerAction : Action> reducerFor(
        noinline actionReducer: ReductionScope<ReducerAction, Action, State, ExternalEffect>.() -> State
    ) {
        reducer {
            if (action is ReducerAction) {
                // The cast only narrows the scope's action type, which the line above has just
                // checked.
                @Suppress("UNCHECKED_CAST")
                (this as ReductionScope<ReducerAction, Action, State, ExternalEffect>).actionReducer()
            } else {
                previousState
            }
        }
    }

    abstract fun effectScope(scope: CoroutineScope)

    abstract fun reducer(reducer: ReductionScope<Action, Action, State, ExternalEffect>.() -> State)
}
