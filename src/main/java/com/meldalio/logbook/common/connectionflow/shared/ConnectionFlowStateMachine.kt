/*
 * Drives a fixed connection flow through six states and publishes each move as a
 * FlowStateTransition on a conflated channel. A caller must call start first, then next, back,
 * cancel or skip. Each action checks that the machine is running, picks the target from
 * currentState, updates it and sends the old state, the new state and the intention. Calling back
 * or cancel in INITIAL instead closes the channel, which ends onStateChanged, and every later
 * action throws.
 */
package com.meldalio.logbook.common.connectionflow.shared

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateMachine
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransition
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow

class ConnectionFlowStateMachine : FlowStateMachine<ConnectionFlowState> {

    /**
     * CONFLATED keeps only the newest unread transition, so a slow collector sees the latest move
     * rather than every step, and trySend fails only after the channel is closed.
     */
    private val _stateChannel =
        Channel<FlowStateTransition>(Channel.CONFLATED)

    var currentState: ConnectionFlowState = ConnectionFlowState.INITIAL
    private var isRunning: Boolean = false

    /**
     * Every access reads from the same channel, so several collectors split the transitions
     * between them instead of each receiving all of them.
     */
    override val onStateChanged: Flow<FlowStateTransition>
        get() = _stateChannel.receiveAsFlow()

    override fun start(with: ConnectionFlowState) {
        // A second start while running throws, and every action before start fails because
        // isRunning begins false.
        if (isRunning) {
            throw IllegalStateException("The state machine can only be started once.")
        }

        currentState = with
        // Emits a self-transition, e.g. start(DISCOVERY) sends (DISCOVERY, DISCOVERY, NEXT), so
        // collectors learn the first state the same way as later moves.
        _stateChannel.trySend(FlowStateTransition(with, with, FlowStateTransitionIntention.NEXT))
        isRunning = true
    }

    /**
     * Advances one step along INITIAL, PRE_DISCOVERY, DISCOVERY, PRE_CONNECTION, CONNECTION, END
     * and wraps END back to INITIAL; from DISCOVERY it emits (DISCOVERY, PRE_CONNECTION, NEXT).
     */
    override fun next() {
        assertIsRunning()
        when (currentState) {
            ConnectionFlowState.INITIAL ->
                changeStateTo(
                    newState = ConnectionFlowState.PRE_DISCOVERY,
                    intention = FlowStateTransitionIntention.NEXT,
                )

            ConnectionFlowState.PRE_DISCOVERY ->
                changeStateTo(
                    newState = ConnectionFlowState.DISCOVERY,
                    intention = FlowStateTransitionIntention.NEXT,
                )

            ConnectionFlowState.DISCOVERY ->
                changeStateTo(
                    newState = ConnectionFlowState.PRE_CONNECTION,
                    intention = FlowStateTransitionIntention.NEXT,
                )

            ConnectionFlowState.PRE_CONNECTION ->
                changeStateTo(
                    newState = ConnectionFlowState.CONNECTION,
                    intention = FlowStateTransitionIntention.NEXT,
                )

            ConnectionFlowState.CONNECTION ->
                changeStateTo(
                    newState = ConnectionFlowState.END,
                    intention = FlowStateTransitionIntention.NEXT,
                )

            ConnectionFlowState.END ->
                changeStateTo(
                    newState = ConnectionFlowState.INITIAL,
                    intention = FlowStateTransitionIntention.NEXT,
                )
        }
    }

    /**
     * Steps back one state, except that CONNECTION returns straight to DISCOVERY and skips
     * PRE_CONNECTION.
     */
    override fun back() {
        assertIsRunning()
        when (currentState) {
            // Backing out of the first state finishes the machine and emits no transition.
            ConnectionFlowState.INITIAL -> finishStateMachine()
            ConnectionFlowState.PRE_DISCOVERY -> changeStateTo(
                newState = ConnectionFlowState.INITIAL,
                intention = FlowStateTransitionIntention.BACK,
            )

            ConnectionFlowState.DISCOVERY -> changeStateTo(
                newState = ConnectionFlowState.PRE_DISCOVERY,
                intention = FlowStateTransitionIntention.BACK,
            )

            ConnectionFlowState.PRE_CONNECTION -> changeStateTo(
                newState = ConnectionFlowState.DISCOVERY,
                intention = FlowStateTransitionIntention.BACK,
            )

            ConnectionFlowState.CONNECTION -> changeStateTo(
                newState = ConnectionFlowState.DISCOVERY,
                intention = FlowStateTransitionIntention.BACK,
            )

            // END accepts only next().
            ConnectionFlowState.END ->
                throw IllegalStateException("The state machine doesn't allow calling back() in state ${currentState.name}")
        }
    }

    /**
     * Every state between INITIAL and END jumps straight to INITIAL with intention CANCEL.
     */
    override fun cancel() {
        assertIsRunning()
        when (currentState) {
            ConnectionFlowState.INITIAL -> finishStateMachine()
            ConnectionFlowState.PRE_DISCOVERY,
            ConnectionFlowState.DISCOVERY,
            ConnectionFlowState.PRE_CONNECTION,
            ConnectionFlowState.CONNECTION,
            -> changeStateTo(
                newState = ConnectionFlowState.INITIAL,
                intention = FlowStateTransitionIntention.CANCEL,
            )

            ConnectionFlowState.END ->
                throw IllegalStateException("The state machine doesn't allow calling cancel() in state ${currentState.name}")
        }
    }

    /**
     * The intention only selects the action; the emitted transition carries the intention that
     * action sets.
     */
    override fun skip(intention: FlowStateTransitionIntention) {
        assertIsRunning()
        when (intention) {
            FlowStateTransitionIntention.NEXT -> next()
            FlowStateTransitionIntention.BACK -> back()
            FlowStateTransitionIntention.CANCEL -> cancel()
        }
    }

    private fun assertIsRunning() {
        check(isRunning) { "The state machine doesn't allow calling any action after completion" }
    }

    /**
     * currentState is captured before it is overwritten; swapping the two lines would emit a
     * transition whose from and to are equal.
     */
    private fun changeStateTo(
        newState: ConnectionFlowState,
        intention: FlowStateTransitionIntention,
    ) {
        val transition = FlowStateTransition(currentState, newState, intention)
        currentState = newState
        _stateChannel.trySend(transition)
    }

    /**
     * Closing the channel completes onStateChanged for its collectors, and the cleared flag makes
     * every later action fail in check.
     */
    private fun finishStateMachine() {
        assertIsRunning()
        isRunning = false
        _stateChannel.close()
    }
}
