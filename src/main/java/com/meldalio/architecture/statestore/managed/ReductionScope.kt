/*
 * Records the effects a reducer triggers into a list owned by the caller, and forks with a
 * narrower action or different state add to that same list.
 */
package com.meldalio.architecture.statestore.managed

import com.meldalio.architecture.statestore.builder.StoreBuilderMarker

@StoreBuilderMarker
public class ReductionScope<Action : DispatchableAction, DispatchableAction, State, ExternalEffect> internal constructor(
    public val action: Action,
    public val previousState: State,
    private val triggeredEffects: MutableList<Effect<in DispatchableAction>>,
) {

    /**
     * The fork passes triggeredEffects through as the same list, so effects from nested reductions
     * collect in one list in the order they are triggered.
     */
    public fun <NewActionType : Action, NewState> fork(
        action: NewActionType,
        previousState: NewState,
    ): ReductionScope<NewActionType, DispatchableAction, NewState, ExternalEffect> =
        ReductionScope(action, previousState, triggeredEffects)

    internal fun triggerEffect(effect: Effect<in DispatchableAction>) {
        triggeredEffects.add(effect)
    }
}
