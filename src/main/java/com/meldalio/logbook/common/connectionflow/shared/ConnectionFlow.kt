/*
 * ConnectionFlow runs a multi-step wizard by collecting a ConnectionFlowStateMachine's state
 * changes and starting the coordinator registered for each new state. start launches that
 * collection on the UI dispatcher. When collection begins, tracker forwarding starts and FlowStart
 * is published, and then the state machine is started at the state mapped from the entry point.
 * Each coordinator's next, back and cancel callbacks store the requested animation and move the
 * state machine, whose next emission selects the following coordinator. States without a
 * coordinator are skipped, and end stops collection, publishes FlowEnd and runs the caller's
 * callback.
 */
package com.meldalio.logbook.common.connectionflow.shared

import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowEnd
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowEntryPoint
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStart
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransition
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention
import com.meldalio.logbook.common.legacy.navigation.android.api.InvalidActionInvokedException
import com.meldalio.logbook.common.legacy.navigation.android.api.Router
import com.meldalio.logbook.common.legacy.navigation.android.api.StateTransition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import java.util.UUID
import kotlin.reflect.KClass

/**
 * Provides a connection (wizard) flow.
 */
class ConnectionFlow private constructor(
    private val initialCoordinator: FlowCoordinator?,
    private val preDiscoveryCoordinator: FlowCoordinator?,
    private val discoveryCoordinator: FlowCoordinator?,
    private val preConnectionCoordinator: FlowCoordinator?,
    private val connectionCoordinator: FlowCoordinator?,
    private val endCoordinator: FlowCoordinator?,
    private val connectionFlowTracker: ConnectionFlowTracker?,
    private val stateMachine: ConnectionFlowStateMachine,
    private val entryPointMapper: ((FlowEntryPoint) -> Any?)?,
    override val flowContext: FlowContext,
) : Flow {

    /**
     * A SupervisorJob keeps a failure in the tracker job from cancelling the state-change job,
     * since children of a supervisor fail independently.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + flowContext.dispatcherProvider.ui,
    )

    override val uuid: UUID = UUID.randomUUID()

    /**
     * Defaults to a no-op so end still works when start received no callback.
     */
    private var onEnd: () -> Unit = {}

    /**
     * Written by the coordinator callbacks just before they move the state machine, then handed to
     * the next coordinator; it is never reset, so it holds the last requested value.
     */
    private var pendingAnimationType = AnimationType.NONE

    /**
     * Assigned in start before the state-change collection is launched, so onStateChanged always
     * finds it set.
     */
    private lateinit var viewRouter: Router

    private var stateChangeJob: Job? = null
    private var trackerJob: Job? = null

    private fun onStart()  {
        // onEach sits above flowOn, so processEvent runs on the io dispatcher while the job lives
        // in the UI scope.
        trackerJob = flowContext.navigationFlowEventObserver
            .events
            .onEach { connectionFlowTracker?.processEvent(it) }
            .flowOn(flowContext.dispatcherProvider.io)
            .launchIn(scope)

        flowContext.navigationFlowEventPublisher.publishEvent(FlowStart)
    }

    private fun onStateChanged(transition: FlowStateTransition) {
        // toState is typed as FlowState, so a state of any other type reaches else; the
        // UnknownError it throws is caught by the catch in start, which ends the flow.
        val coordinator = when (transition.toState) {
            ConnectionFlowState.INITIAL -> initialCoordinator
            ConnectionFlowState.PRE_DISCOVERY -> preDiscoveryCoordinator
            ConnectionFlowState.DISCOVERY -> discoveryCoordinator
            ConnectionFlowState.PRE_CONNECTION -> preConnectionCoordinator
            ConnectionFlowState.CONNECTION -> connectionCoordinator
            ConnectionFlowState.END -> endCoordinator
            else -> throw UnknownError("Flow state ${transition.toState} must be mapped to a coordinator.")
        }

        // Published before the null check, so skipped states are reported too.
        flowContext.navigationFlowEventPublisher.publishEvent(StateTransition(transition))

        // With no coordinator, the state machine is asked to skip using the same intention that
        // produced this transition.
        coordinator?.let {
            it.start(
                router = viewRouter,
                flowContext = flowContext,
                transition = transition,
                requestedAnimationType = pendingAnimationType,
            )
        } ?: skipCoordinator(intention = transition.intention)
    }

    private fun publishEndEventAndStopTracking() {
        // Forwarding from the event stream stops first, and the tracker is then handed FlowEnd
        // directly below.
        trackerJob?.cancel()

        val endEvent = FlowEnd

        flowContext.navigationFlowEventPublisher.publishEvent(endEvent)

        connectionFlowTracker?.processEvent(endEvent)
    }

    private fun skipCoordinator(intention: FlowStateTransitionIntention) {
        stateMachine.skip(intention)
    }

    /**
     * Collection is cancelled first so no further coordinator starts, then end is reported, and
     * the caller's callback runs last.
     */
    fun end() {
        stateChangeJob?.cancel()
        publishEndEventAndStopTracking()
        onEnd.invoke()
    }

    override fun start(
        router: Router,
        point: FlowEntryPoint?,
        callback: (() -> Unit)?,
    ) {
        // Only a still-active job blocks a restart; after end cancels it, start may run again on
        // the same instance and state machine.
        if (stateChangeJob?.isActive == true) {
            throw InvalidActionInvokedException("A connection flow can only be started once.")
        }

        viewRouter = router
        onEnd = callback ?: {}
        // onStart runs once collection begins, before any state change is handled.
        stateChangeJob = stateMachine.onStateChanged
            .onStart {
                onStart()
            }
            .onEach {
                onStateChanged(it)
            }
            .catch { end() }
            .launchIn(scope)

        // The mapper's result is cast to ConnectionFlowState?. A null entry point, no mapper or a
        // null result each give INITIAL, and a non-null value of another type throws
        // ClassCastException from start itself.
        val nextState = point?.let { entryPointMapper?.invoke(it) } as ConnectionFlowState? ?: ConnectionFlowState.INITIAL

        stateMachine.start(nextState)
    }

    /**
     * Adapts the coordinator API so that each user action records its animation and then drives
     * the state machine, whose resulting emission lands in onStateChanged.
     */
    private fun FlowCoordinator.start(
        router: Router,
        flowContext: FlowContext,
        transition: FlowStateTransition,
        requestedAnimationType: AnimationType = AnimationType.NONE,
    ) {
        start(
            router = router,
            context = flowContext,
            transition = transition,
            requestedAnimation = requestedAnimationType,
            onNext = {
                pendingAnimationType = it
                stateMachine.next()
            },
            onBackAction = {
                pendingAnimationType = it
                stateMachine.back()
            },
            onCancelAction = {
                pendingAnimationType = it
                stateMachine.cancel()
            },
        )
    }

    /**
     * Only the initial coordinator is required; every other coordinator left unset makes its state
     * be skipped at runtime.
     */
    class Builder(
        private val initialCoordinator: FlowCoordinator,
        private val stateMachine: ConnectionFlowStateMachine,
        private val flowContext: FlowContext,
    ) {

        private var connectionCoordinator: FlowCoordinator? = null
        private var connectionFlowTracker: ConnectionFlowTracker? = null
        private var discoveryCoordinator: FlowCoordinator? = null
        private var endCoordinator: FlowCoordinator? = null
        private var entryPointMapper: ((FlowEntryPoint) -> Any?)? = null
        private var preConnectionCoordinator: FlowCoordinator? = null
        private var preDiscoveryCoordinator: FlowCoordinator? = null

        fun addConnectionCoordinator(coordinator: FlowCoordinator): Builder {
            connectionCoordinator = coordinator
            return this
        }

        fun addDiscoveryCoordinator(coordinator: FlowCoordinator): Builder {
            discoveryCoordinator = coordinator
            return this
        }

        fun addEndCoordinator(coordinator: FlowCoordinator): Builder {
            endCoordinator = coordinator
            return this
        }

        fun addPreConnectionCoordinator(coordinator: FlowCoordinator): Builder {
            preConnectionCoordinator = coordinator
            return this
        }

        fun addPreDiscoveryCoordinator(coordinator: FlowCoordinator): Builder {
            preDiscoveryCoordinator = coordinator
            return this
        }

        /**
         * Registers straight into the shared flowContext registry at call time, not at build; the
         * default random id lets repeated adds of one class coexist.
         */
        fun <TFlowRes: FlowRes> addResource(clazz: KClass<TFlowRes>, resource: TFlowRes, id: String = UUID.randomUUID().toString()): Builder {
            flowContext.flowResRegistry.addResource(clazz, resource, id)

            return this
        }

        fun build(): ConnectionFlow {
            return ConnectionFlow(
                initialCoordinator = initialCoordinator,
                preDiscoveryCoordinator = preDiscoveryCoordinator,
                discoveryCoordinator = discoveryCoordinator,
                preConnectionCoordinator = preConnectionCoordinator,
                connectionCoordinator = connectionCoordinator,
                endCoordinator = endCoordinator,
                connectionFlowTracker = connectionFlowTracker,
                stateMachine = stateMachine,
                entryPointMapper = entryPointMapper,
                flowContext = flowContext,
            )
        }

        /**
         * The mapper must return a ConnectionFlowState or null, because start casts its result.
         */
        fun onEntryPointMapper(mapper: (FlowEntryPoint) -> Any?): Builder {
            entryPointMapper = mapper
            return this
        }

        fun trackWith(tracker: ConnectionFlowTracker): Builder {
            connectionFlowTracker = tracker
            return this
        }

    }

    companion object {

        /**
         * Entry point that returns a Builder seeded with the three required parts.
         */
        fun initialiseWith(
            flowContext: FlowContext,
            initialCoordinator: FlowCoordinator,
            stateMachine: ConnectionFlowStateMachine,
        ) = Builder(
            initialCoordinator = initialCoordinator,
            stateMachine = stateMachine,
            flowContext = flowContext,
        )

    }

}
