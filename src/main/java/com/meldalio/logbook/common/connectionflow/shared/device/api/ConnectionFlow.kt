/*
 * Runs a device-connection navigation flow. A state machine emits transitions, and each one starts
 * the coordinator registered for its target state. That coordinator gets callbacks that move the
 * machine forward, back or to cancellation. States with no coordinator are skipped by asking the
 * machine to skip, passing the transition's intention. Start, transition and end events go to the
 * flow context's publisher, while a coroutine forwards observed navigation events to an optional
 * tracker. A Builder gathers the optional coordinators, tracker, resources and entry-point mapper
 * before construction.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.api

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

import java.util.UUID

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import rx.Subscription

class ConnectionFlow private constructor(
    private val initialCoordinator: FlowCoordinator,
    private val preDiscoveryCoordinator: FlowCoordinator?,
    private val discoveryCoordinator: FlowCoordinator?,
    private val preConnectionCoordinator: FlowCoordinator?,
    private val connectionCoordinator: FlowCoordinator?,
    private val endCoordinator: FlowCoordinator?,
    private val connectionFlowTracker: ConnectionFlowTracker?,
    private val stateMachine: ConnectionFlowStateMachine,
    private val entryPointMapper: ((FlowEntryPoint) -> ConnectionFlowState)?,
    override val flowContext: FlowContext,
) : Flow {

    override val uuid: UUID = UUID.randomUUID()
    /**
     * Non-null while a start is active; start throws if it is already set, and end clears it.
     */
    private var subscription: Subscription? = null
    /**
     * Callback supplied to start, invoked as the last step of end.
     */
    private var onEnd: () -> Unit = {}
    /**
     * Parent job of the tracker-forwarding coroutine launched in onStart; end marks it complete.
     */
    private val supervisorJob = SupervisorJob()
    /**
     * Must be assigned in start before subscribing, because onStateChanged passes it to every
     * coordinator; reading it earlier throws.
     */
    private lateinit var viewRouter: Router

    override fun start(router: Router, entryPoint: FlowEntryPoint, doOnEnd: () -> Unit) {
        if (subscription != null) {
            throw InvalidActionInvokedException("A connection flow can only be started once.")
        }
        viewRouter = router
        onEnd = doOnEnd
        // Subscribing first makes doOnSubscribe run onStart (tracker hookup, FlowStart) before the
        // machine is started below, so the first transition is observed. Completion of the state
        // stream calls end.
        subscription = stateMachine
            .onStateChanged
            .doOnNext { onStateChanged(it) }
            .doOnSubscribe { onStart() }
            .doOnCompleted { end() }
            .subscribe()
        // The mapper returns a non-null state, so INITIAL is used only when no mapper was set.
        val initialState = entryPointMapper?.invoke(entryPoint) ?: ConnectionFlowState.INITIAL
        stateMachine.start(initialState)
    }

    /**
     * Steps run in this order: unsubscribe, publish FlowEnd, complete the job, then the caller's
     * callback.
     */
    fun end() {
        subscription?.unsubscribe()
        subscription = null
        flowContext.navigationFlowEventPublisher.publishEvent(FlowEnd)
        supervisorJob.complete()
        onEnd()
    }

    private fun onStart() {
        // Runs on the io dispatcher under supervisorJob and hands each navigation event to the
        // tracker, if one was set.
        CoroutineScope(flowContext.dispatcherProvider.io + supervisorJob).launch {
            flowContext
                .navigationFlowEventObserver
                .events
                .collect { navigationFlowEvent ->
                    connectionFlowTracker?.processEvent(navigationFlowEvent)
                }
        }
        // Published after the collector is launched.
        flowContext.navigationFlowEventPublisher.publishEvent(FlowStart)
    }

    private fun onStateChanged(transition: FlowStateTransition) {
        // Picks the coordinator for the target state, e.g. a transition to DISCOVERY with no
        // discovery coordinator yields null and leads to a skip. INITIAL always resolves, since
        // its coordinator is required. Any FlowState outside this enum throws.
        when (transition.toState) {
            ConnectionFlowState.PRE_DISCOVERY -> preDiscoveryCoordinator
            ConnectionFlowState.DISCOVERY -> discoveryCoordinator
            ConnectionFlowState.PRE_CONNECTION -> preConnectionCoordinator
            ConnectionFlowState.CONNECTION -> connectionCoordinator
            ConnectionFlowState.END -> endCoordinator
            ConnectionFlowState.INITIAL -> initialCoordinator
            else -> throw UnknownError(
                "Flow state ${transition.toState} must be mapped to a " +
                    "coordinator."
            )
        }.let {
            // Published for every transition, including skipped ones, and before the coordinator
            // starts.
            flowContext.navigationFlowEventPublisher.publishEvent(StateTransition(transition))
            if (it != null) {
                // The coordinator drives the machine through these callbacks: completing calls
                // next, back calls back, and cancel calls cancel, each producing a new transition
                // handled here.
                it.start(
                    router = viewRouter,
                    flowContext = flowContext,
                    fromTransition = transition,
                    onCompleteWithAction = { stateMachine.next() },
                    onBackWithAction = { stateMachine.back() },
                    onCancelWithAction = { stateMachine.cancel() }
                )
            } else {
                // Hands the transition's intention, possibly null, to the machine, which then
                // chooses the following state.
                skipCoordinator(transition.intention)
            }
        }
    }

    private fun skipCoordinator(intention: FlowStateTransitionIntention?) {
        stateMachine.skip(intention)
    }

    /**
     * Only the initial coordinator, state machine and context are required. Every other part stays
     * null unless added.
     */
    class Builder(
        private val initialCoordinator: FlowCoordinator,
        private val stateMachine: ConnectionFlowStateMachine,
        private val flowContext: FlowContext,
    ) {
        private var preConnectionCoordinator: FlowCoordinator? = null
        private var connectionCoordinator: FlowCoordinator? = null
        private var preDiscoveryCoordinator: FlowCoordinator? = null
        private var discoveryCoordinator: FlowCoordinator? = null
        private var endCoordinator: FlowCoordinator? = null
        private var connectionFlowTracker: ConnectionFlowTracker? = null
        private var entryPointMapper: ((FlowEntryPoint) -> ConnectionFlowState)? = null

        fun addPreDiscoveryCoordinator(coordinator: FlowCoordinator): Builder = apply {
            this.preDiscoveryCoordinator = coordinator
        }

        fun addDiscoveryCoordinator(coordinator: FlowCoordinator): Builder = apply {
            this.discoveryCoordinator = coordinator
        }

        fun addPreConnectionCoordinator(coordinator: FlowCoordinator): Builder = apply {
            this.preConnectionCoordinator = coordinator
        }

        fun addConnectionCoordinator(coordinator: FlowCoordinator): Builder = apply {
            this.connectionCoordinator = coordinator
        }

        fun addEndCoordinator(coordinator: FlowCoordinator): Builder = apply {
            this.endCoordinator = coordinator
        }

        fun trackWith(tracker: ConnectionFlowTracker): Builder = apply {
            this.connectionFlowTracker = tracker
        }

        /**
         * Registers into the context's resource registry immediately rather than at build. The
         * default id is freshly random, so calls without an id never share one.
         */
        fun <TFlowRes : FlowRes> addResource(
            clazz: KClass<TFlowRes>,
            resource: TFlowRes,
            id: String = UUID.randomUUID().toString()
        ) = apply {
            flowContext.flowResRegistry.addResource(clazz, resource, id)
        }

        /**
         * Replaces any earlier mapper. It is used in start to choose the first state from the
         * entry point.
         */
        fun onEntryPointMapper(mapper: (FlowEntryPoint) -> ConnectionFlowState) = apply {
            entryPointMapper = mapper
        }

        fun build(): ConnectionFlow = ConnectionFlow(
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

    companion object {
        /**
         * Entry point for configuration, returning a Builder seeded with the required parts.
         */
        fun initialiseWith(
            flowContext: FlowContext,
            initialCoordinator: FlowCoordinator,
            stateMachine: ConnectionFlowStateMachine,
        ) = Builder(
            initialCoordinator = initialCoordinator,
            stateMachine = stateMachine,
            flowContext = flowContext
        )
    }
}
