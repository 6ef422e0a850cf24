/*
 * Drives a connection flow through a fixed sequence of states and reports each move to subscribers
 * as a FlowStateTransition. start seeds the state and emits once. After that, next, back, cancel
 * and skip look up currentState in a when table and call changeStateTo, which emits on a
 * BehaviorSubject, so late subscribers still get the latest transition. back or cancel from
 * INITIAL instead completes the stream and stops the machine. Before start or after that stop,
 * next, back, cancel and skip throw IllegalStateException.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.api

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateMachine
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransition
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention

import javax.inject.Inject

import rx.Observable
import rx.subjects.BehaviorSubject

open class ConnectionFlowStateMachine @Inject constructor(): FlowStateMachine<ConnectionFlowState> {
    /**
     * False both before start and after the stream completes; assertIsRunning relies on it to
     * reject calls in either case.
     */
    private var isRunning: Boolean = false

    /**
     * Only this class or a subclass can move the state, and it already holds the new state when
     * subscribers receive each transition.
     */
    var currentState: ConnectionFlowState = ConnectionFlowState.INITIAL
        protected set

    /**
     * A BehaviorSubject replays the most recent transition to each new subscriber, so a screen
     * that subscribes after start still learns the current state.
     */
    private val _stateSubject: BehaviorSubject<FlowStateTransition> = BehaviorSubject.create()
    override val onStateChanged: Observable<FlowStateTransition>
        get() = _stateSubject.asObservable()

    override fun start(with: ConnectionFlowState) {
        // Throws IllegalStateException if the machine is already running.
        check(!isRunning) { "The state machine can only be started once." }

        currentState = with
        // A self-transition (from equals to) tells subscribers the starting state. isRunning is
        // set before this emission, so a subscriber may already act on it, e.g. skip a state
        // without a coordinator.
        isRunning = true
        _stateSubject.onNext(FlowStateTransition(with, with, FlowStateTransitionIntention.NEXT))
    }

    override fun next() {
        assertIsRunning()

        // Forward order is INITIAL, PRE_DISCOVERY, DISCOVERY, PRE_CONNECTION, CONNECTION, END; any
        // state not matched here throws IllegalStateException through error.
        when (currentState) {
            ConnectionFlowState.INITIAL -> {
                changeStateTo(ConnectionFlowState.PRE_DISCOVERY, FlowStateTransitionIntention.NEXT)
            }

            ConnectionFlowState.PRE_DISCOVERY -> {
                changeStateTo(ConnectionFlowState.DISCOVERY, FlowStateTransitionIntention.NEXT)
            }

            ConnectionFlowState.DISCOVERY -> {
                changeStateTo(ConnectionFlowState.PRE_CONNECTION, FlowStateTransitionIntention.NEXT)
            }

            ConnectionFlowState.PRE_CONNECTION -> {
                changeStateTo(ConnectionFlowState.CONNECTION, FlowStateTransitionIntention.NEXT)
            }

            ConnectionFlowState.CONNECTION -> {
                changeStateTo(ConnectionFlowState.END, FlowStateTransitionIntention.NEXT)
            }

            // From END, next wraps round to INITIAL, so the machine keeps running for another pass
            // instead of finishing.
            ConnectionFlowState.END -> {
                changeStateTo(ConnectionFlowState.INITIAL, FlowStateTransitionIntention.NEXT)
            }

            else -> error("The state machine doesn't allow calling next() in state ${currentState.name}")
        }
    }

    override fun back() {
        assertIsRunning()

        // Each state steps back one place, except CONNECTION; states not matched below are ignored
        // without emitting anything.
        when (currentState) {
            ConnectionFlowState.INITIAL -> {
                // Backing out of INITIAL completes the stream instead of emitting a transition;
                // cancel does the same from INITIAL.
                finishStateMachine()
            }

            ConnectionFlowState.PRE_DISCOVERY -> {
                changeStateTo(ConnectionFlowState.INITIAL, FlowStateTransitionIntention.BACK)
            }

            ConnectionFlowState.DISCOVERY -> {
                changeStateTo(ConnectionFlowState.PRE_DISCOVERY, FlowStateTransitionIntention.BACK)
            }

            ConnectionFlowState.PRE_CONNECTION -> {
                changeStateTo(ConnectionFlowState.DISCOVERY, FlowStateTransitionIntention.BACK)
            }

            // Back from CONNECTION skips PRE_CONNECTION: with currentState CONNECTION this emits
            // (from CONNECTION, to DISCOVERY, BACK).
            ConnectionFlowState.CONNECTION -> {
                changeStateTo(ConnectionFlowState.DISCOVERY, FlowStateTransitionIntention.BACK)
            }

            ConnectionFlowState.END -> {
                error("The state machine doesn't allow calling back() in state ${currentState.name}")
            }

            else -> {
                // Any other state is ignored
            }
        }
    }

    override fun cancel() {
        assertIsRunning()

        when (currentState) {
            ConnectionFlowState.INITIAL -> {
                finishStateMachine()
            }

            // Any mid-flow state cancels straight to INITIAL in a single transition marked CANCEL,
            // and the machine keeps running.
            ConnectionFlowState.PRE_DISCOVERY,
            ConnectionFlowState.DISCOVERY,
            ConnectionFlowState.PRE_CONNECTION,
            ConnectionFlowState.CONNECTION -> {
                changeStateTo(ConnectionFlowState.INITIAL, FlowStateTransitionIntention.CANCEL)
            }

            // END rejects both back and cancel, so only next can leave it.
            ConnectionFlowState.END -> {
                error("The state machine doesn't allow calling cancel() in state ${currentState.name}")
            }

            else -> {
                // Any other state is ignored
            }
        }
    }

    override fun skip(intention: FlowStateTransitionIntention) {
        assertIsRunning()

        // Runs the intention as the matching action, so a skip passes through the same transition
        // tables and emits that action's intention.
        when (intention) {
            FlowStateTransitionIntention.NEXT -> next()
            FlowStateTransitionIntention.BACK -> back()
            FlowStateTransitionIntention.CANCEL -> cancel()
            else -> {
                // Any other intention is ignored
            }
        }
    }

    private fun changeStateTo(newState: ConnectionFlowState, intention: FlowStateTransitionIntention) {
        // from is read before currentState is overwritten; swapping these steps would emit
        // transitions whose from equals to.
        val transition = FlowStateTransition(
            from = (currentState),
            to = newState,
            intention = intention
        )

        currentState = newState

        // Emitted after the assignment, so a subscriber reading currentState during onNext sees
        // newState.
        _stateSubject.onNext(transition)
    }

    private fun finishStateMachine() {
        assertIsRunning()
        // Cleared before onCompleted, so any call that completion handlers make to next, back,
        // cancel or skip throws.
        isRunning = false
        _stateSubject.onCompleted()
    }

    private fun assertIsRunning() {
        check(isRunning) { "The state machine doesn't allow calling any action after completion" }
    }
}
