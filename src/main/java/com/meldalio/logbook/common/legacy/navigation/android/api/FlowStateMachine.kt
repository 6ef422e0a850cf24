/*
 * Contract for a FlowState machine: started with a state, moved by next, back, cancel or skip,
 * with transitions exposed as a coroutine Flow.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

public interface FlowStateMachine<State : FlowState> {
    public fun start(with: State)
    public fun next()
    public fun cancel()
    public fun skip(intention: FlowStateTransitionIntention)
    public fun back()
    public val onStateChanged: kotlinx.coroutines.flow.Flow<FlowStateTransition>
}
