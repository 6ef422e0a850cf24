/*
 * Derives a nullable CGM status from a ConfidenceStatusFlowProvider, which is built from the
 * supplied connection manager, warmup duration and calibration plan getters. The awaitServiceGate
 * function is shared with the provider, and awaitSuccessStatus and refreshStatus call it before
 * they touch the provider. reset and resume pass straight to the provider without waiting on the
 * gate.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.server.calibration.CalibrationPlan
import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.RefreshStatus
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.StatusAwaiter
import com.meldalio.cgm.common.service.status.CgmStatus
import com.meldalio.cgm.common.service.status.StatusService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Provides the confidence status, computed from the connection manager,
 * the warmup duration and the calibration plan.
 */
class ConfidenceStatusService(
    communicationScope: CoroutineScope,
    confidenceScope: CoroutineScope,
    alarmManager: AlarmManager,
    getConnectionManager: () -> ConnectionManager,
    getWarmupDuration: () -> TimeOffset,
    getCalibrationPlan: () -> CalibrationPlan,
    private val awaitServiceGate: suspend () -> Unit = {},
) : StatusService, RefreshStatus, StatusAwaiter {

    // The getters are passed on uncalled, so the provider and factory decide when the connection
    // manager, warmup duration and calibration plan are read.
    private val statusFlowProvider = ConfidenceStatusFlowProvider(
        getConnectionManager = getConnectionManager,
        statusFactory = ConfidenceStatusFactory(
            getWarmupDuration = getWarmupDuration,
            getCalibrationPlan = getCalibrationPlan,
        ),
        communicationScope = communicationScope,
        confidenceScope = confidenceScope,
        alarmManager = alarmManager,
        awaitServiceGate = awaitServiceGate,
    )

    /**
     * Waits until the status is no longer a failure.
     */
    override suspend fun awaitSuccessStatus() {
        // With the default empty gate this returns at once; any other gate delays watching the
        // flow until it completes.
        awaitServiceGate()
        // first() suspends until a success result arrives, then stops collecting; the value itself
        // is discarded.
        statusFlowProvider.statusFlow.filter { it.isSuccess }.first()
    }

    // The provider's failures (no data yet, disconnected) read as no status.
    override val status: StateFlow<CgmStatus?> = statusFlowProvider.statusFlow
        .map { it.getOrNull() }
        .stateIn(communicationScope, SharingStarted.WhileSubscribed(), null)

    override suspend fun refreshStatus() {
        // A refresh is only requested after the gate completes.
        awaitServiceGate()
        statusFlowProvider.refreshStatus()
    }

    // Unlike refreshStatus, this does not wait on the gate.
    fun reset() {
        statusFlowProvider.reset()
    }

    fun resume() {
        statusFlowProvider.resumeCollecting()
    }
}
