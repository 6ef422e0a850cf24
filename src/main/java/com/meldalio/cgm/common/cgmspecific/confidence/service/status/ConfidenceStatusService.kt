package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.RefreshStatus
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.StatusAwaiter
import com.meldalio.cgm.common.service.status.StatusService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Provides the confidence status, computed from the connection manager,
 * the warmup duration and the calibration plan.
 */
class ConfidenceStatusService(
    communicationScope: CoroutineScope,
    confidenceScope: CoroutineScope,
    alarmManager: AlarmManager,
    getConnectionManager: () -> ConnectionManager,
    getWarmupDuration: () -> WarmupDurationStatus,
    getCalibrationPlan: () -> CalibrationPlanStatus,
    private val awaitServiceGate: suspend () -> Unit = {},
) : StatusService<Result<ConfidenceState>>, RefreshStatus, StatusAwaiter {

    // Built once per service, so every read of status returns this provider's flow.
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
        // The gate is awaited first, so neither waiting nor refreshing begins before it opens; the
        // default gate returns at once.
        awaitServiceGate()
        // A StateFlow replays its current value, so this returns immediately when the status is
        // already a success, and otherwise suspends until one is emitted.
        status.filter { it.isSuccess }.first()
    }

    override val status: StateFlow<Result<ConfidenceState>>
        get() = statusFlowProvider.statusFlow

    override suspend fun refreshStatus() {
        awaitServiceGate()
        statusFlowProvider.refreshStatus()
    }

    fun reset() {
        statusFlowProvider.reset()
    }

    fun resume() {
        statusFlowProvider.resumeCollecting()
    }
}
