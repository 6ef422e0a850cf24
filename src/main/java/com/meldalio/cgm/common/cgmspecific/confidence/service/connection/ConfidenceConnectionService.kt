/*
 * Mirrors a connection manager's state and lock count into its own state flows, and feeds state
 * changes to a connection tracker. The manager comes from a supplier that is called on each use,
 * so reset and resume restart the collectors against whatever manager it returns at that time.
 * Mirroring runs in confidenceScope and tracking runs in trackingScope, so tracking can be stopped
 * on its own.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.connection

import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.runWithLock
import com.meldalio.cgm.common.cgmspecific.confidence.service.connection.internal.ConfidenceConnectionLock
import com.meldalio.cgm.common.cgmspecific.confidence.service.connection.internal.ConnectionTracker
import com.meldalio.cgm.common.entity.connection.ConnectionLock
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.service.connection.ConnectionService
import com.meldalio.cgm.common.tracking.DeviceTracker
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * awaitServiceGate defaults to a no-op, so getMeasurementInterval does not wait unless a gate is
 * supplied.
 */
class ConfidenceConnectionService(
    private val getConnectionManager: () -> ConnectionManager,

    /**
     * The scope the state and lock collecting and the connection locks run on.
     */
    private val confidenceScope: CoroutineScope,
    /**
     * The scope for [tracker] only.
     */
    private val trackingScope: CoroutineScope,
    deviceTracker: DeviceTracker,
    private val awaitServiceGate: suspend () -> Unit = {},
) : ConnectionService {
    private val tracker = ConnectionTracker(deviceTracker)

    private var stateJob: Job? = null
    private var trackingJob: Job? = null
    private var locksJob: Job? = null

    // Seeded from the manager's current value, so state is valid before the first collected
    // emission arrives.
    private val _state: MutableStateFlow<ConnectionState> = MutableStateFlow(
        getConnectionManager().state.value
    )

    private val _numberOfLocks: MutableStateFlow<Int> = MutableStateFlow(
        getConnectionManager().numberOfLocks.value
    )


    init {
        restartCollecting()
    }

    override fun createConnectionLock(scope: CoroutineScope): ConnectionLock {
        // The caller's Job is passed to the lock, while the lock itself runs on confidenceScope. A
        // scope without a Job is rejected.
        val scopeJob = scope.coroutineContext[Job]
            ?: throw IllegalArgumentException("Can only be called with a CoroutineScope with a Job")
        return ConfidenceConnectionLock(
            delegate = getConnectionManager().createConnectionLock(),
            scope = confidenceScope,
            job = scopeJob
        )
    }

    private fun getConnectionManager() = getConnectionManager.invoke()

    override val state: StateFlow<ConnectionState>
        get() = _state.asStateFlow()

    override suspend fun getMeasurementInterval(): Duration {
        awaitServiceGate()
        return getConnectionManager().runWithLock { controller ->
            val cgm = controller.cgm
            // The CGM's communication interval is taken as minutes; for example, 5 gives a
            // five-minute Duration.
            Duration.ofMinutes(cgm.getCommunicationInterval().toLong())
        }
    }

    override val numberOfLocks: StateFlow<Int>
        get() = _numberOfLocks.asStateFlow()

    fun reset() {
        tracker.reset()
        // The tracker is reset before collecting restarts, so the current state that a new
        // StateFlow collector receives first goes to a fresh tracker.
        restartCollecting()
    }

    private fun restartCollecting() {
        // Cancelling the old jobs first keeps one collector per flow, so emissions are not
        // mirrored twice.
        stateJob?.cancel()
        trackingJob?.cancel()
        locksJob?.cancel()

        val upstreamState = getConnectionManager().state
        stateJob = upstreamState.onEach { connectionState ->
            _state.emit(connectionState)
        }.launchIn(confidenceScope)

        trackingJob = getConnectionManager().state.onEach { connectionState ->
            tracker.onStateChanged(connectionState)
        }.launchIn(trackingScope)

        val upstreamLocks = getConnectionManager().numberOfLocks
        locksJob = upstreamLocks.onEach { locks ->
            _numberOfLocks.emit(locks)
        }.launchIn(confidenceScope)
    }

    /**
     * Restarts collecting the connection manager's state and locks.
     */
    fun resume() {
        restartCollecting()
    }

    /**
     * Stops the tracking job and hands the current state to the tracker.
     */
    fun stopTracking() {
        // After cancelling, the current value is handed over once by hand, so the tracker ends on
        // the latest state even if the collector had not yet seen it.
        trackingJob!!.cancel()
        tracker.onStateChanged(getConnectionManager().state.value)
    }
}
