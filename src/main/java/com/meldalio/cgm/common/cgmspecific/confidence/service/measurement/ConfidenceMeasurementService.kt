/*
 * Reads calibrations and glucose measurements from a CGM device through a connection manager,
 * sends new calibrations to it, and exposes the results as flows. Calibration reading asks for the
 * latest record number, then reads every record not yet read, polling each one until the device
 * stops reporting it as pending. Measurement reading observes live measurements and, once that
 * observation is running, requests stored records page by page in a parallel coroutine, dropping
 * duplicates by time offset. Both read flows wait for the service gate and a success status before
 * doing any work, and they are wrapped in retryOnDisconnect. State declared outside their
 * channelFlow blocks is reused by every collection of the same returned flow. Collecting
 * unrecognisedCalibrations starts forwarding the connection manager's state, and reset and resume
 * relaunch that forwarding.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.converter.racp.RacpQuery
import com.meldalio.bluecandy.converter.racp.RacpResponseCode
import com.meldalio.bluecandy.service.cgm.feature.SampleLocation
import com.meldalio.bluecandy.service.cgm.feature.Type
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.measurement.compareTo
import com.meldalio.bluecandy.service.cgm.measurement.min
import com.meldalio.bluecandy.service.cgm.measurement.minus
import com.meldalio.bluecandy.service.cgm.measurement.plus
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.CalibrationStatus
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.ResponseCode
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.runWithLock
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.UnsuccessfulCgmSpecificOpException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.UnsuccessfulRacpOpException
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.RefreshStatus
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.StatusAwaiter
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.findOldestMeasurement
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.retryOnDisconnect
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.toZonedDateTime
import com.meldalio.cgm.common.cgmspecific.confidence.service.measurement.safety.ConfidenceCalibrationSafety
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.UnknownCgmTypeException
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.idprovider.CgmIdProvider
import com.meldalio.cgm.common.idprovider.physicalCgmId
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.cgm.common.service.measurement.CgmCalibrationEmission
import com.meldalio.cgm.common.service.measurement.CgmCalibrationException
import com.meldalio.cgm.common.service.measurement.CgmMeasurementEmission
import com.meldalio.cgm.common.service.measurement.CgmMeasurementQuery
import com.meldalio.cgm.common.service.measurement.MeasurementService
import com.meldalio.cgm.common.service.measurement.UnrecognisedCalibrationsService
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationTrustStatus
import com.meldalio.cgm.common.service.safety.CalibrationSafety
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.lock.Lock
import com.meldalio.monitoring.log.Log
import java.util.TreeSet
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * The connection manager and id provider are passed as suppliers, so each use calls them again and
 * picks up whatever instance they currently return.
 */
class ConfidenceMeasurementService internal constructor(
    private val getConnectionManager: () -> ConnectionManager,
    private val refreshStatus: RefreshStatus,
    private val statusAwaiter: StatusAwaiter,
    private val getBluetoothAddress: () -> String,
    private val getIdProvider: () -> CgmIdProvider,
    private val calibrationDao: CalibrationDao,
    private val confidenceScope: CoroutineScope,
    private val awaitServiceGate: suspend () -> Unit = {},
) : MeasurementService, UnrecognisedCalibrationsService {

    // The job that copies the manager's state into connectionState. It is cancelled before each
    // relaunch, so this class runs at most one such copy at a time.
    private var connectionManagerStateJob: Job? = null
    // Set the first time unrecognisedCalibrations is collected, and nothing here sets it back to
    // false. reArmConnectionStateCollection relaunches forwarding only while it is true.
    private var shouldCollectConnectionState: Boolean = false

    // Has no replay, so subscribers see only the lists emitted after they subscribe.
    // readCgmCalibrations emits each newly read batch here, and that emit waits while current
    // subscribers receive it.
    internal val calibrations = MutableSharedFlow<List<CgmCalibration>>()

    // Its monitor guards shouldCollectConnectionState and connectionManagerStateJob together.
    private val connectionStateLock = Lock()

    // Seeded with the manager's state at construction. After that it changes only through
    // launchConnectionStateCollection, and as a state flow it ignores a value equal to the current
    // one.
    private val connectionState: MutableStateFlow<ConnectionState> =
        MutableStateFlow(getConnectionManager().state.value)

    // Each new connection state reads the physical CGM id again. distinctUntilChanged lets it
    // through only when it differs from the last id.
    private val physicalCgmId =
        connectionState
            .map { idProvider.physicalCgmId }
            .distinctUntilChanged()

    // On each new physical id, flatMapLatest cancels the previous subscription to calibrations and
    // subscribes again. Because calibrations has no replay, batches emitted before the switch are
    // lost. onStart starts state forwarding when a collector arrives, and only lists after that
    // point are filtered.
    @OptIn(ExperimentalCoroutinesApi::class)
    override val unrecognisedCalibrations: Flow<List<CgmCalibration>> =
        physicalCgmId
            .map { calibrations }
            .flatMapLatest { it }
            .onStart { startCollectingConnectionState() }
            .map { it.filterUnrecognised() }

    override fun createCalibrationSafety(): CalibrationSafety = ConfidenceCalibrationSafety()

    // Keeps calibrations whose trust status is UNKNOWN or UNTRUSTED, ordered oldest first.
    // tryReadCalibration always builds calibrations as UNKNOWN, so every calibration read here
    // passes this filter.
    internal fun Iterable<CgmCalibration>.filterUnrecognised(): List<CgmCalibration> =
        filter { it.trustStatus == CgmCalibrationTrustStatus.UNKNOWN || it.trustStatus == CgmCalibrationTrustStatus.UNTRUSTED }
            .sortedBy { it.time }

    private val idProvider
        get() = getIdProvider()
    private val connectionManager get() = getConnectionManager()

    // Launched in confidenceScope rather than in the collector's scope, so forwarding keeps
    // running after a collector of unrecognisedCalibrations stops.
    private fun launchConnectionStateCollection() {
        connectionManagerStateJob?.cancel()
        connectionManagerStateJob = connectionManager.state
            .onEach { connectionState.emit(it) }
            .launchIn(confidenceScope)
    }

    /**
     * Restarts the connection state collection, if it has been started before.
     */
    private fun reArmConnectionStateCollection() {
        // Holding the monitor while reading the flag and relaunching keeps this from racing
        // startCollectingConnectionState into two forwarding jobs.
        synchronized(connectionStateLock) {
            if (shouldCollectConnectionState) {
                launchConnectionStateCollection()
            }
        }
    }

    // Runs from onStart, so every new collector cancels the current forwarding job and starts a
    // fresh one.
    private fun startCollectingConnectionState() {
        synchronized(connectionStateLock) {
            shouldCollectConnectionState = true
            launchConnectionStateCollection()
        }
    }

    override fun readCgmCalibrations(
        oldestMeasurementId: CgmCalibrationId?,
    ): Flow<CgmCalibrationEmission> {
        // Both values sit outside channelFlow, so a retried collection keeps the address and the
        // record numbers already read, and skips those records.
        var currentBluetoothAddress: String? = null
        val readRecordNumbers = TreeSet<UShort>()
        // Calls the block only when the current address differs from the stored one. On the first
        // collection the stored address is null, so the block always runs then.
        val onBluetoothAddressChanged = { block: (String) -> Unit ->
            val bluetoothAddress = getBluetoothAddress()
            if (currentBluetoothAddress != bluetoothAddress) {
                block(bluetoothAddress)
            }
        }

        // The gate and the status wait come before ReadingHistoricCalibrationsStarted, so that
        // event is sent only once the device is ready.
        return channelFlow<CgmCalibrationEmission> {
            awaitServiceGate()
            statusAwaiter.awaitSuccessStatus()
            send(CgmCalibrationEmission.ReadingHistoricCalibrationsStarted)

            // A different address means a different device, so its record numbers must be read
            // again from scratch.
            onBluetoothAddressChanged { bluetoothAddress ->
                currentBluetoothAddress = bluetoothAddress
                readRecordNumbers.clear()
            }

            // Reads records 1 up to the latest number, skipping those already read. For example,
            // if the latest is 5 and 1 to 3 were read before, only 4 and 5 are read. A latest
            // number of 0 gives an empty range. The numbers are recorded only after the whole
            // batch succeeds, so one failure causes the entire batch to be read again.
            val newCalibrations = connectionManager.runAction { controller ->
                // Record number 0xFFFF addresses the most recent calibration
                val lastRecordNumber = controller.cgm.getCalibrationValue(UShort.MAX_VALUE).dataRecordNumber
                (1u..lastRecordNumber.toUInt())
                    .map { it.toUShort() }
                    .filter { it !in readRecordNumbers }
                    .let { numbers ->
                        numbers.map {
                            try {
                                // Each record gets its own two-minute limit, and this limit bounds
                                // the polling loop in readCalibration. A timeout is reported as
                                // SENT.
                                withTimeout(CALIBRATION_TIMEOUT_MILLIS) { readCalibration(controller, it) }
                            } catch (e: TimeoutCancellationException) {
                                throw CgmCalibrationException(
                                    "Calibration #$it couldn't be read within timeout",
                                    calibrationSent = CgmCalibrationException.CalibrationSendStatus.SENT,
                                    cause = e
                                )
                            }
                        }.also { readRecordNumbers.addAll(numbers) }
                    }
            }
            // Published to unrecognisedCalibrations subscribers before anything is sent to this
            // flow's own collector.
            calibrations.emit(newCalibrations)
            (
                if (oldestMeasurementId == null) {
                    newCalibrations
                } else {
                    // Keeps only the calibrations after the one with oldestMeasurementId. With ids
                    // a, b, c, d and b given, c and d are sent. If the id is not in the batch,
                    // every calibration is sent.
                    newCalibrations.takeLastWhile { it.id != oldestMeasurementId }
                }
            ).forEach { send(CgmCalibrationEmission.Calibration(it)) }
            send(CgmCalibrationEmission.ReadingHistoricCalibrationsDone)
        }.retryOnDisconnect()
    }

    override suspend fun calibrate(
        value: SafeFixedPointNumber,
        safety: CalibrationSafety,
    ): CgmCalibration {
        val glucoseConcentration = SafeGlucoseConcentration(value)
        val calibrationSafety = safety
        // Throws ClassCastException for any CalibrationSafety not created by
        // createCalibrationSafety.
        calibrationSafety as ConfidenceCalibrationSafety
        // The input value is registered with the safety section before any device communication.
        calibrationSafety.calibrationSafetySection.serviceCalibrationInput(glucoseConcentration)

        return try {
            // The limit covers acquiring the lock, sending, polling the read-back and refreshing
            // status. A timeout is reported as UNCERTAIN because the send may already have reached
            // the device.
            withTimeout(CALIBRATION_TIMEOUT_MILLIS) {
                // The send and the read-back of record 0xFFFF run in a single runWithLock block.
                val calibration = connectionManager.runWithLock { controller ->
                    sendCalibration(controller, glucoseConcentration, calibrationSafety)
                    // Record number 0xFFFF addresses the most recent calibration
                    readCalibration(controller, UShort.MAX_VALUE)
                }
                // Runs after runWithLock has returned, but still inside the timeout.
                refreshStatus.refreshStatus()
                calibration
            }
        } catch (e: TimeoutCancellationException) {
            throw CgmCalibrationException(
                "Calibration couldn't be sent within timeout",
                calibrationSent = CgmCalibrationException.CalibrationSendStatus.UNCERTAIN,
                cause = e
            )
        }
    }

    private suspend fun sendCalibration(
        controller: ConfidenceController,
        glucoseConcentration: SafeGlucoseConcentration,
        safety: ConfidenceCalibrationSafety,
    ) {
        // The calibration carries the device's current time offset, a finger sample of arterial
        // whole blood type, and zero or empty values for its remaining fields.
        try {
            val measurement = SafeMeasurement.Valid(glucoseConcentration)
            val timeOffset = controller.cgm.readCgmStatus().timeOffset
            val calibration = Calibration(
                measurement,
                timeOffset,
                SampleLocation.FINGER,
                Type.ARTERIAL_WHOLE_BLOOD,
                TimeOffset(0u),
                0u,
                emptySet()
            )
            // The calibration's string form is passed to the safety section before the send, which
            // runs inside safety.inspect.
            safety.calibrationSafetySection.calibrationCreated(calibration.toString())
            safety.inspect {
                controller.cgm.setCalibrationValue(calibration)
            }
        } catch (e: UnsuccessfulCgmSpecificOpException) {
            // A rejected send is reported as NOT_SENT, and the result status is derived from the
            // device response code.
            throw CgmCalibrationException(
                "Could not send Calibration: ${e.responseCode}",
                e.responseCode.toCalibrationResultStatus(),
                CgmCalibrationException.CalibrationSendStatus.NOT_SENT,
                e
            )
        }
    }

    /**
     * Reads the given calibration record, retrying for as long as the device reports it as not available yet.
     */
    private suspend fun readCalibration(
        controller: ConfidenceController,
        calibrationRecordNumber: UShort,
    ): CgmCalibration {
        // Errors that tryReadCalibration rethrows are reported as SENT, because the value was
        // already on the device or came from its history.
        try {
            // This loop has no limit of its own. In calibrate it is bounded by the surrounding
            // withTimeout; in readCgmCalibrations by a withTimeout around each record read.
            while (true) {
                val calibration = tryReadCalibration(controller, calibrationRecordNumber)
                if (calibration != null) {
                    return calibration
                }
            }
        } catch (e: UnsuccessfulCgmSpecificOpException) {
            throw CgmCalibrationException(
                "Could not read Calibration #$calibrationRecordNumber: ${e.responseCode}",
                e.responseCode.toCalibrationResultStatus(),
                CgmCalibrationException.CalibrationSendStatus.SENT,
                e
            )
        }
    }

    // Returns null to ask the caller to poll again. That happens when the status set is exactly
    // CALIBRATION_PROCESS_PENDING, or when the device answers PARAMETER_OUT_OF_RANGE for a record
    // it does not have yet. Any other error code is rethrown.
    private suspend fun tryReadCalibration(
        controller: ConfidenceController,
        calibrationRecordNumber: UShort,
    ): CgmCalibration? {
        try {
            val calibration = controller.cgm.getCalibrationValue(calibrationRecordNumber)
            // This compares the whole set, so pending combined with any other flag is treated as
            // finished.
            if (calibration.calibrationStatus != setOf(CalibrationStatus.CALIBRATION_PROCESS_PENDING)) {
                val glucoseConcentration = calibration.verifyCalibrationGC()
                val calibrationId = idProvider.getCalibrationIdFor(calibration.dataRecordNumber)
                val calibrationTime = calibration.calibrationTime
                // The session start time is read on every attempt to turn the calibration's
                // relative time into a ZonedDateTime.
                val sessionStartTime = controller.cgm.readCgmSessionStartTime()
                return CgmCalibration(
                    calibrationId,
                    glucoseConcentration,
                    calibrationTime.toZonedDateTime(sessionStartTime),
                    calibration.calibrationStatus.toCalibrationResultStatus(),
                    CgmCalibrationTrustStatus.UNKNOWN
                )
            }
        } catch (e: UnsuccessfulCgmSpecificOpException) {
            if (e.responseCode != ResponseCode.PARAMETER_OUT_OF_RANGE) {
                throw e
            }
        }
        // A 10 ms pause between polls, reached only when no calibration was returned.
        delay(CALIBRATION_BUSY_WAIT_TIMEOUT_MILLIS)
        return null
    }

    private fun Calibration.verifyCalibrationGC(): SafeGlucoseConcentration {
        val glucoseConcentration = this.glucoseConcentration
        // A finished calibration must carry a valid concentration, otherwise reading it fails with
        // SENT.
        if (glucoseConcentration !is SafeMeasurement.Valid) {
            throw CgmCalibrationException(
                "Expected to receive a valid GC back after calibration, got $glucoseConcentration",
                calibrationSent = CgmCalibrationException.CalibrationSendStatus.SENT
            )
        }
        return glucoseConcentration.safeValue
    }

    override fun readCgmMeasurements(query: CgmMeasurementQuery): Flow<CgmMeasurementEmission> {
        // Chooses where history starts. All starts at 1. Latest starts at 0xFFFF, so
        // readHistoricMeasurements skips the request. StartingFrom starts just after the given
        // offset, for example 121 after 120, but only on the same physical CGM; otherwise, or when
        // the CGM type is unknown, it starts at 1.
        var historicStartingFrom: TimeOffset = when (query) {
            is CgmMeasurementQuery.All -> ONE
            is CgmMeasurementQuery.Latest -> TimeOffset(UShort.MAX_VALUE)
            is CgmMeasurementQuery.StartingFrom -> try {
                if (idProvider.physicalCgmId == query.measurementId.physicalCgmId) {
                    query.measurementId.timeOffset + ONE
                } else {
                    ONE
                }
            } catch (e: UnknownCgmTypeException) {
                ONE
            }
        }

        // Time offsets that have already been emitted, so that measurements read again are not emitted twice
        val emittedTimeOffsets = TreeSet<TimeOffset> { a, b ->
            a.minutes.compareTo(b.minutes)
        }
        // Held outside channelFlow so that a retried collection can detect a change of device.
        var currentBluetoothAddress: String? = null

        return channelFlow<CgmMeasurementEmission> {
            awaitServiceGate()
            statusAwaiter.awaitSuccessStatus()

            val bluetoothAddress = getBluetoothAddress()
            val previousBluetoothAddress = currentBluetoothAddress
            // A change of address after an earlier collection clears the dedup set and restarts
            // history at offset 0. On the first collection the stored address is null, so no reset
            // happens.
            if (previousBluetoothAddress != null && previousBluetoothAddress != bluetoothAddress) {
                emittedTimeOffsets.clear()
                historicStartingFrom = TimeOffset(0u)
            }
            currentBluetoothAddress = bluetoothAddress

            // While true, live measurements do not move historicStartingFrom, because the historic
            // coroutine overwrites it once it finishes.
            var isReadingHistoricMeasurements = true
            send(CgmMeasurementEmission.ReadingHistoricMeasurementsStarted)

            // Released in finally, whether observation ends normally, fails or is cancelled.
            val connectionLock = connectionManager.createConnectionLock()
            try {
                // Features are read once per collection and applied to every measurement it
                // converts.
                val features = connectionManager.runAction { controller ->
                    controller.cgm.readCgmFeature()
                }.features
                // The historic read waits on this so that stored records are requested only after
                // measurement observation has started.
                val measurementCollectionStarted = CompletableDeferred<Unit>()

                // A child of the channelFlow, so cancelling the flow cancels it. It reads history
                // up to the device's current offset, stores the next start, waits 1 s, and only
                // then sends ReadingHistoricMeasurementsDone.
                launch {
                    measurementCollectionStarted.await()
                    val currentTimeOffset = connectionManager.runAction { controller ->
                        controller.cgm.readCgmStatus().timeOffset
                    }
                    historicStartingFrom = readHistoricMeasurements(historicStartingFrom, currentTimeOffset)
                    delay(HISTORIC_DATA_COOLDOWN_MS)
                    isReadingHistoricMeasurements = false
                    send(CgmMeasurementEmission.ReadingHistoricMeasurementsDone)
                }

                connectionManager.runAction { controller ->
                    val sessionStartTime = controller.cgm.readCgmSessionStartTime()
                    val communicationInterval = controller.cgm.getCommunicationInterval().toUShort()
                    // Observation runs inside runAction for as long as the flow is collected, and
                    // the historic coroutine runs alongside it.
                    controller.cgm.observeCgmMeasurement()
                        .onStart { measurementCollectionStarted.complete(Unit) }
                        .collect { measurement ->
                            if (emittedTimeOffsets.add(measurement.timeOffset)) {
                                if (!isReadingHistoricMeasurements) {
                                    // After history is done, each new live measurement moves the
                                    // resume point past itself, so a retry starts after the last
                                    // measurement sent.
                                    historicStartingFrom = measurement.timeOffset + ONE
                                }
                                send(
                                    CgmMeasurementEmission.Measurement(
                                        measurement.toServiceMeasurement(
                                            idProvider,
                                            features,
                                            sessionStartTime,
                                            communicationInterval,
                                        )
                                    )
                                )
                            }
                        }
                }
            } finally {
                connectionLock.release()
            }
        }.retryOnDisconnect()
    }

    /**
     * Requests the stored records between [from] and [to] page by page and returns the time offset following [to].
     */
    private suspend fun readHistoricMeasurements(from: TimeOffset, to: TimeOffset): TimeOffset {
        // If the start is past the end, for example Latest's 0xFFFF against a current offset of
        // 150, no request is made.
        if (from > to) {
            return to + ONE
        }
        // Paging begins at the offset that findOldestMeasurement reports, not at from.
        var nextPageStart = findOldestMeasurement(connectionManager, from, to, PAGE_SIZE, LOG_TAG)
        do {
            val pageStart = nextPageStart
            // Pages are at most PAGE_SIZE long and clipped to to. For example, starting at 1 with
            // to at 150 gives pages 1 to 60, 61 to 120 and 121 to 150, and the function returns
            // 151.
            val pageEnd = min(pageStart + PAGE_SIZE - ONE, to)
            nextPageStart = pageEnd + ONE
            try {
                Log.d(LOG_TAG, "RACP: requesting ReportStoredRecords(${pageStart.minutes}, ${pageEnd.minutes})")
                connectionManager.runAction { controller ->
                    controller.cgm.reportStoredRecords(
                        RacpQuery.WithinRangeOfSequenceNumbers(pageStart.minutes, pageEnd.minutes)
                    )
                }
            } catch (e: UnsuccessfulRacpOpException) {
                // An empty page is not an error. Any other RACP failure stops the paging and is
                // rethrown.
                if (e.responseCode != RacpResponseCode.NoRecordsFound) {
                    throw e
                }
            }
        } while (nextPageStart <= to)
        return to + ONE
    }

    // Relaunches state forwarding from the connection manager supplier, but only if
    // unrecognisedCalibrations has been collected.
    fun reset() {
        reArmConnectionStateCollection()
    }

    fun resume() {
        reArmConnectionStateCollection()
    }

    companion object {
        /**
         * The pause between polls while a calibration record is pending or not available yet.
         */
        private const val CALIBRATION_BUSY_WAIT_TIMEOUT_MILLIS = 10L
        /**
         * Two minutes, applied to a whole calibrate call and to each record read in
         * readCgmCalibrations.
         */
        private const val CALIBRATION_TIMEOUT_MILLIS = 120000L
        /**
         * The wait after the last historic page before ReadingHistoricMeasurementsDone is sent.
         */
        private const val HISTORIC_DATA_COOLDOWN_MS = 1000L
        private const val LOG_TAG = "ConfidenceMeasurementService"
        internal val ZERO = TimeOffset(0u)
        internal val ONE = TimeOffset(1u)
        /**
         * Each RACP request covers up to 60 consecutive sequence numbers.
         */
        private val PAGE_SIZE = TimeOffset(60u)
    }
}
