/*
 * Turns device traffic into a continuously updated sensor status, exposed as one StateFlow of
 * Result values. Four event sources are merged and fed into a scan: disconnect failures from the
 * mirrored connection state, an initial status read followed by live measurement notifications,
 * manual refreshes and resets. The scan folds them into one RawStatus, drops out-of-order events
 * and schedules the missed-measurement alarm. Each surviving value is then expanded into a full
 * status through the factory, using a cached calibration list and further device reads. Starting
 * and stopping collection of the flow also starts and stops the mirroring of connection state and
 * cancels the pending alarms.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.measurement.compareTo
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.ResponseCode
import com.meldalio.bluecandy.service.cgm.session.CgmSessionRunTime
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.bluecandy.service.cgm.status.CgmStatus
import com.meldalio.bluecandy.service.cgm.status.Status
import com.meldalio.cgm.common.alarmmanager.AlarmIdentifier
import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.UnsuccessfulCgmSpecificOpException
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.NoDataYetException
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.findNewestMeasurement
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.retryOnDisconnect
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.toZonedDateTime
import com.meldalio.cgm.common.entity.connection.CommunicationException
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.service.status.calibration.NextCalibration
import com.meldalio.lock.Lock
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.operators.minus

import java.time.Duration
import java.time.ZonedDateTime

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * This class provides the flow of the current sensor status on a continuous basis.
 * It always emits the most recent value.
 */
class ConfidenceStatusFlowProvider(
    private val getConnectionManager: () -> ConnectionManager,
    private val statusFactory: ConfidenceStatusFactory,
    communicationScope: CoroutineScope,
    private val confidenceScope: CoroutineScope,
    private val alarmManager: AlarmManager,
    private val awaitServiceGate: suspend () -> Unit = {},
) {

    companion object {
        private const val LOG_TAG = "ConfidenceStatusFlowProvider"

        /**
         * Added to every alarm time scheduled here, so an alarm fires only after the expected
         * change should already have happened.
         */
        internal val GRACE_PERIOD_BEFORE_MANUAL_REFRESH = Duration.ofSeconds(10)
        /**
         * A sentinel that seeds the scan and is later filtered by identity (===), so another
         * exception with the same message is still published.
         */
        internal val DUMMY_INITIAL_EXCEPTION = Exception("Filter me!")
    }

    // The intermediate value folded by the scan. The processing deferred is completed once the
    // value has been turned into a status, which lets refreshStatus wait until its event has been
    // handled.
    data class RawStatus(
        val timeOffset: TimeOffset,
        val timeOffsetLastMeasurement: TimeOffset?,
        val statusSource: StatusSource,
        val forceRefreshCalibrations: Boolean,
        val status: Set<Status>,
        val processing: CompletableDeferred<Unit>? = null,
    )

    private var connectionManagerStateJob: Job? = null
    private var missedMeasurementJob: Job? = null
    private var predictableChangeJob: Job? = null

    private fun getConnectionManager(): ConnectionManager = getConnectionManager.invoke()

    // Kept in ascending record-number order, so first() is the initial calibration and last() the
    // most recent one; reset clears it.
    private val calibrations = mutableListOf<Calibration>()

    // True only while statusFlow is being collected; it is guarded by connectionStateLock so that
    // the flag and connectionManagerStateJob change together.
    private var shouldCollectConnectionState: Boolean = false
    private val connectionStateLock = Lock()

    // Seeded with the manager's current state at construction; after that it is fed only by the
    // job started in launchConnectionStateCollection.
    private val connectionState = MutableStateFlow(this.getConnectionManager().state.value)

    // Emits a failure only on a transition into DISCONNECTED. A change back to a connected state
    // maps to null and is dropped, and distinctUntilChanged stops repeated disconnected states
    // from emitting again.
    private val statusFromConnectionChanges: Flow<Result<RawStatus>>
        get() = connectionState
            .asStateFlow()
            .map { it == ConnectionState.DISCONNECTED }
            .distinctUntilChanged()
            .mapNotNull { disconnected ->
                if (disconnected) {
                    Result.failure<RawStatus>(NoDataYetException("No status available yet"))
                } else {
                    null
                }
            }

    enum class StatusSource {
        MEASUREMENT, STATUS
    }

    // Holds the connection lock for as long as the flow is collected. It first sends a STATUS
    // event that carries the newest measurement found between offset 0 and the current offset,
    // then forwards each measurement notification as a MEASUREMENT event. The lock is released
    // when the flow ends, fails or is cancelled.
    private val statusFromMeasurements: Flow<Result<RawStatus>>
        get() = channelFlow {
            awaitServiceGate()
            val lock = getConnectionManager().createConnectionLock()
            try {
                val status = readStatus()
                val now = status.timeOffset
                val first = TimeOffset(0u)
                val newestMeasurement = findNewestMeasurement(
                    getConnectionManager(),
                    first,
                    status.timeOffset,
                    true,
                    LOG_TAG,
                )
                Result.success(
                    RawStatus(
                        timeOffset = now,
                        timeOffsetLastMeasurement = newestMeasurement,
                        statusSource = StatusSource.STATUS,
                        forceRefreshCalibrations = true,
                        status.sensorStatus,
                    )
                ).let { send(it) }
                getConnectionManager()
                    .runAction { it.cgm.observeCgmMeasurement() }
                    .map { measurement ->
                        Result.success(
                            RawStatus(
                                timeOffset = measurement.timeOffset,
                                timeOffsetLastMeasurement = measurement.timeOffset,
                                statusSource = StatusSource.MEASUREMENT,
                                forceRefreshCalibrations = false,
                                status = measurement.sensorStatusAnnunciation,
                            )
                        )
                    }
                    .collect { send(it) }
            } finally {
                lock.release()
            }
        }.retryOnDisconnect()

    // The previous mirror job is cancelled first, so only one job ever feeds connectionState.
    private fun launchConnectionStateCollection() {
        connectionManagerStateJob?.cancel()
        connectionManagerStateJob = getConnectionManager().state
            .onEach { connectionState.emit(it) }
            .launchIn(confidenceScope)
    }

    // Relaunches the mirror only while statusFlow is active, and returns whether it did, for
    // logging.
    private fun reArmConnectionStateCollection(): Boolean = synchronized(connectionStateLock) {
        shouldCollectConnectionState.also {
            if (it) {
                launchConnectionStateCollection()
            }
        }
    }

    // Has no buffer, so emit suspends until subscribers take the value; with no subscribers the
    // value is dropped, which is why refreshStatus checks subscriptionCount.
    private val statusFromManualChanges = MutableSharedFlow<Result<RawStatus>>()

    /**
     * The extra buffer slot lets the reset event be emitted without suspending.
     */
    private val statusFromReset = MutableSharedFlow<Result<RawStatus>>(extraBufferCapacity = 1)

    // Reads the calibration records again when forced or when the cache is empty, then gathers
    // session start, run time and communication interval, each through its own device read.
    // first() and last() throw NoSuchElementException if no calibration record could be read.
    private suspend fun createCgmStatus(
        timeOffset: TimeOffset,
        timeOffsetLastMeasurement: TimeOffset?,
        forceRefreshCalibrations: Boolean,
        status: Set<Status>,
    ): com.meldalio.cgm.common.service.status.CgmStatus {
        if (forceRefreshCalibrations || calibrations.isEmpty()) {
            refreshCalibrations()
        }

        return statusFactory.createCgmStatus(
            status = status,
            timeOffset = timeOffset,
            sessionStartTime = readSessionStartTime(),
            sessionRunTime = readSessionRunTime().expectedSessionRuntimeHour,
            successfulCalibrations = getSuccessfulCalibrations(),
            initialCalibration = calibrations.first(),
            mostRecentCalibration = calibrations.last(),
            mostRecentMeasurementTimeOffset = timeOffsetLastMeasurement,
            communicationInterval = readCommunicationInterval(),
        )
    }

    val statusFlow: StateFlow<Result<com.meldalio.cgm.common.service.status.CgmStatus>> = merge(
        statusFromConnectionChanges,
        statusFromMeasurements,
        statusFromManualChanges,
        statusFromReset
    )
        .onStart { startCollectingConnectionState() }
        .onCompletion {
            stopPredictableChange()
            stopMissedMeasurement()
            stopCollectingConnectionState()
        }
        .scan(Result.failure<RawStatus>(DUMMY_INITIAL_EXCEPTION), { previous, next ->

            val nextOrNull = next.getOrElse { return@scan Result.failure(it) }
            val previousOrNull = previous.getOrNull()
            // A failed previous value counts as offset 0, so any event that follows a disconnect
            // or a reset is accepted.
            val previousTimeOffset = previousOrNull?.timeOffset ?: TimeOffset(0u)

            // Example: previous at 120 and next at 115 keeps the previous value; equal offsets
            // pass through.
            if (previousTimeOffset > nextOrNull.timeOffset) {
                // Out of order event, keep the previous state
                return@scan previous
            }

            // A measurement schedules the next missed-measurement alarm from its own offset. A
            // status read does so only inside the first interval: with interval 5 and offset 3, 3
            // < 5, so the alarm is set from offset 0.
            if (nextOrNull.statusSource == StatusSource.MEASUREMENT) {
                // If next is measurement, check when the next measurement is expected
                refreshAfterMeasurementInterval(nextOrNull.timeOffset)
            } else {
                val communicationInterval = readCommunicationInterval()
                // Still within the first measurement interval of the session
                if (nextOrNull.timeOffset < TimeOffset(communicationInterval.toUShort())) {
                    refreshAfterMeasurementInterval(TimeOffset(0u))
                }
            }

            // A measurement that reports SESSION_STOPPED triggers a fresh status read, and the
            // event is turned into a STATUS event with the live flags.
            val refreshedStatus = if (
                nextOrNull.statusSource == StatusSource.MEASUREMENT
                && nextOrNull.status.contains(Status.SESSION_STOPPED)
            ) {
                // If stopped, take the time and the live status flags read from the sensor.
                val liveStatus = readStatus()
                nextOrNull.copy(
                    timeOffset = liveStatus.timeOffset,
                    statusSource = StatusSource.STATUS,
                    status = liveStatus.sensorStatus,
                )
            } else {
                nextOrNull
            }

            Result.success(
                RawStatus(
                    timeOffset = nextOrNull.timeOffset,
                    timeOffsetLastMeasurement = when (nextOrNull.statusSource) {
                        // A STATUS event that has no measurement offset (refreshStatus sends null)
                        // keeps the previous one.
                        StatusSource.STATUS ->
                            // Fall back to the last known measurement
                            nextOrNull.timeOffsetLastMeasurement ?: previousOrNull?.timeOffsetLastMeasurement

                        StatusSource.MEASUREMENT ->
                            nextOrNull.timeOffsetLastMeasurement
                    },
                    statusSource = refreshedStatus.statusSource,
                    forceRefreshCalibrations = nextOrNull.forceRefreshCalibrations,
                    status = when (refreshedStatus.statusSource) {
                        StatusSource.STATUS ->
                            refreshedStatus.status

                        // On equal offsets the previous flags win. Example: a status at 100 with
                        // flags A followed by a measurement at 100 with flags B keeps A.
                        StatusSource.MEASUREMENT ->
                            // Keep the previous flags unless the measurement is newer
                            if (previousTimeOffset < nextOrNull.timeOffset) {
                                refreshedStatus.status
                            } else {
                                previousOrNull?.status ?: refreshedStatus.status
                            }
                    },
                    processing = nextOrNull.processing,
                )
            )
        })
        .distinctUntilChanged()
        .mapNotNull { rawStatus ->
            // The dummy initial value only seeds the scan and is never published
            if (rawStatus.exceptionOrNull() === DUMMY_INITIAL_EXCEPTION) {
                null
            } else {
                // Result.map does not catch, so a failing device read inside createCgmStatus is
                // thrown out of the flow instead of becoming a failure value.
                rawStatus.map { raw ->
                    createCgmStatus(
                        timeOffset = raw.timeOffset,
                        timeOffsetLastMeasurement = raw.timeOffsetLastMeasurement,
                        forceRefreshCalibrations = raw.forceRefreshCalibrations,
                        status = raw.status,
                    ) to raw.processing
                }
            }
        }
        .map { result ->
            result.map { (status, processing) ->
                processing?.complete(Unit)
                status
            }
        }
        .distinctUntilChanged { previous, next -> previous.getOrNull() == next.getOrNull() }
        .onEach {
            if (it.isFailure) { // If there is an update, reschedule the next one.
                return@onEach
            }
            refreshAtNextPredictableChange(it.getOrThrow())
        }
        .retryOnDisconnect()
        .stateIn(
            scope = communicationScope,
            started = SharingStarted.WhileSubscribed(0, 0),
            initialValue = Result.failure(
                NoDataYetException("No status available yet"),
            )
        )

    // Each of these reads runs as a separate runAction call on the current connection manager.
    private suspend fun readStatus(): CgmStatus {
        return getConnectionManager().runAction {
            it.cgm.readCgmStatus()
        }
    }

    private suspend fun readSessionRunTime(): CgmSessionRunTime {
        return getConnectionManager().runAction {
            it.cgm.readCgmSessionRunTime()
        }
    }

    private suspend fun readSessionStartTime(): CgmSessionStartTime {
        return getConnectionManager().runAction {
            it.cgm.readCgmSessionStartTime()
        }
    }

    private suspend fun readCommunicationInterval(): UByte {
        return getConnectionManager().runAction {
            it.cgm.getCommunicationInterval()
        }
    }

    private suspend fun readCalibration(index: UShort): Calibration {
        return getConnectionManager().runAction {
            it.cgm.getCalibrationValue(index)
        }
    }

    // Replaces any pending missed-measurement alarm. The expected time is the session start
    // shifted by the offset, plus the communication interval in minutes, plus the grace period.
    // Example: offset 0 and interval 5 give session start plus 5 minutes 10 seconds.
    private suspend fun refreshAfterMeasurementInterval(timeOffset: TimeOffset) {
        missedMeasurementJob?.cancel()
        alarmManager.cancelBy(AlarmIdentifier.MissedMeasurementEmission)
        val minutesBetweenMeasurements =
            readCommunicationInterval()
                .toLong()
        val expectedMeasurementTime = timeOffset
            .toZonedDateTime(
                readSessionStartTime()
            )
            .plus(Duration.ofMinutes(minutesBetweenMeasurements))
            .plus(GRACE_PERIOD_BEFORE_MANUAL_REFRESH)
        alarmManager.scheduleWhileIdle(
            expectedMeasurementTime,
            AlarmIdentifier.MissedMeasurementEmission
        )
        // The job is kept so that the next call or stopMissedMeasurement can cancel it.
        missedMeasurementJob = confidenceScope.launch {
            alarmManager.scheduleWhileIdle(
                expectedMeasurementTime,
                AlarmIdentifier.MissedMeasurementEmission,
            )
        }
    }

    // Reschedules the calibration-driven update after each published status. Before recommendedAt
    // it targets recommendedAt, between the two times it targets requiredAt, and from requiredAt
    // onward nothing is scheduled. Example: now 09:00, recommended 10:00 and required 12:00 give
    // 10:00:10; at 11:00 they give 12:00:10.
    private fun refreshAtNextPredictableChange(status: com.meldalio.cgm.common.service.status.CgmStatus) {
        predictableChangeJob?.cancel()
        alarmManager.cancelBy(AlarmIdentifier.PredictableStatusUpdate)
        val nextCalibration = status.nextCalibration
        if (nextCalibration is NextCalibration.RequiredAt) {
            val nowDateTime = CurrentTime.getNowZonedDateTime()

            var resolvedNextCalibration: ZonedDateTime? = nextCalibration.requiredAt
            if (nowDateTime < nextCalibration.recommendedAt) {
                resolvedNextCalibration = nextCalibration.recommendedAt
            } else if (nowDateTime >= nextCalibration.requiredAt) {
                resolvedNextCalibration = null
            }

            if (resolvedNextCalibration != null) {
                // now + (target − now) + grace is the target time plus 10 seconds.
                val inNext = resolvedNextCalibration - nowDateTime

                nowDateTime.plus(inNext.plus(GRACE_PERIOD_BEFORE_MANUAL_REFRESH)).let { time ->
                    alarmManager.scheduleWhileIdle(time, AlarmIdentifier.PredictableStatusUpdate)
                    predictableChangeJob = confidenceScope.launch {
                        alarmManager.scheduleWhileIdle(
                            time,
                            AlarmIdentifier.PredictableStatusUpdate
                        )
                    }
                }
            }
        }
    }

    // Record number 0 and any record that has calibration status flags are not counted.
    private fun getSuccessfulCalibrations() = calibrations
        .count {
            it.dataRecordNumber > 0u && it.calibrationStatus.isEmpty()
        }

    // Reads only records newer than the highest cached record number. It starts at index 0xFFFF,
    // then jumps to each returned record number and steps down by one. Example with an empty cache
    // (-1): 0xFFFF returns record 3, then records 2, 1 and 0 are read and the loop ends at -1. The
    // list [3,2,1,0] is reversed and appended as [0,1,2,3].
    private suspend fun refreshCalibrations() {
        // Set to -1 when the cache is empty, so record 0 is still read.
        val lowestStored: Int = calibrations.map { it.dataRecordNumber.toInt() }.maxOrNull() ?: -1
        val newCalibrations = mutableListOf<Calibration>()
        var index = 0xFFFF
        // Reads from the highest record number downwards until the stored ones are reached
        do {
            try {
                val calibration = readCalibration(index.toUShort())
                if (calibration.dataRecordNumber.toInt() > lowestStored) {
                    newCalibrations.add(calibration)
                }
                index = calibration.dataRecordNumber.toInt()
            } catch (e: UnsuccessfulCgmSpecificOpException) {
                // An out-of-range index is skipped, and the loop simply moves one index lower; any
                // other device error stops the refresh.
                if (e.responseCode != ResponseCode.PARAMETER_OUT_OF_RANGE) {
                    throw e
                }
            }
            index--
        } while (index > lowestStored)
        // Reversing keeps the cache in ascending order after new records are appended.
        calibrations.addAll(newCalibrations.reversed())
    }

    // Takes the lock so that a concurrent reArmConnectionStateCollection sees the flag and the job
    // in a consistent state.
    private fun startCollectingConnectionState() = synchronized(connectionStateLock) {
        shouldCollectConnectionState = true
        launchConnectionStateCollection()
    }

    private fun stopCollectingConnectionState() = synchronized(connectionStateLock) {
        shouldCollectConnectionState = false
        connectionManagerStateJob?.cancel()
    }

    private fun stopMissedMeasurement() {
        missedMeasurementJob?.cancel()
        alarmManager.cancelBy(AlarmIdentifier.MissedMeasurementEmission)
    }

    private fun stopPredictableChange() {
        predictableChangeJob?.cancel()
        alarmManager.cancelBy(AlarmIdentifier.PredictableStatusUpdate)
    }

    // Sends a forced STATUS event under the connection lock. When the flow has subscribers, it
    // waits until the pipeline has turned that event into a status. A CommunicationException is
    // swallowed, other exceptions propagate, and the lock is always released.
    suspend fun refreshStatus() {
        val lock = getConnectionManager().createConnectionLock()
        try {
            val status = readStatus()
            // Without subscribers the emit delivers nothing, so a deferred would never complete
            // and the await would never return.
            val processing = if (statusFromManualChanges.subscriptionCount.value > 0) {
                CompletableDeferred<Unit>()
            } else null
            val now = RawStatus(
                timeOffset = status.timeOffset,
                timeOffsetLastMeasurement = null,
                statusSource = StatusSource.STATUS,
                forceRefreshCalibrations = true,
                status = status.sensorStatus,
                processing = processing,
            )
            statusFromManualChanges.emit(Result.success(now))
            processing?.await()
        } catch (e: CommunicationException) {
            // A failed manual refresh is ignored
        } finally {
            lock.release()
        }
    }

    // Clearing the cache makes the next status read every calibration record again. The failure
    // event restarts the scan from offset 0. The extra buffer slot lets tryEmit succeed from this
    // non-suspending function, and its result is only logged.
    internal fun reset() {
        calibrations.clear()
        val resetEmitted = statusFromReset.tryEmit(
            Result.failure(
                NoDataYetException("No status available yet"),
            )
        )
        stopPredictableChange()
        stopMissedMeasurement()
        val connectionStateCollectionReArmed = reArmConnectionStateCollection()
        Log.d(
            LOG_TAG,
            "reset: resetEmitted=$resetEmitted, connectionStateCollectionReArmed=$connectionStateCollectionReArmed",
        )
    }

    // Restarts the connection-state mirror only if statusFlow is currently being collected.
    internal fun resumeCollecting() {
        val connectionStateCollectionReArmed = reArmConnectionStateCollection()
        Log.d(
            LOG_TAG,
            "resumeCollecting: connectionStateCollectionReArmed=$connectionStateCollectionReArmed",
        )
    }
}
