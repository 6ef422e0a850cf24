/*
 * Simulates the server side of a continuous glucose monitoring service: it replays a queue of
 * prepared measurements on a fixed communication interval, derives a status for each, and answers
 * reads, writes and control-point requests over GATT. All session state lives in a Memory value
 * that is fetched from and written back through Callbacks on every access, so the class holds
 * almost no state of its own. A coroutine job started in onSetup first catches up on intervals
 * missed while disconnected, then waits for each interval boundary and moves the next measurement
 * from the future list to the capped past list. Status flags come from device state, calibration,
 * time sync, warmup and the measurement value, and they rewrite the measurement's concentration,
 * trend and quality. Control-point writes are answered by the command and record-access
 * extensions, and only after the catch-up step has finished.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.GattStatusException
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.api.gatt.dataconverters.DstOffset
import com.meldalio.bluecandy.api.gatt.dataconverters.TimeZone
import com.meldalio.bluecandy.api.gatt.server.ServerApplication
import com.meldalio.bluecandy.api.gatt.server.ServerApplicationFactory
import com.meldalio.bluecandy.api.gatt.server.SimpleServerApplicationFactory
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.converter.racp.RacpResponseCode
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.bluecandy.service.cgm.feature.CgmFeature
import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.bluecandy.service.cgm.feature.SampleLocation
import com.meldalio.bluecandy.service.cgm.feature.Type
import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.measurement.compareTo
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.ResponseCode
import com.meldalio.bluecandy.service.cgm.server.calibration.CalibrationMode
import com.meldalio.bluecandy.service.cgm.server.calibration.CalibrationPlan
import com.meldalio.bluecandy.service.cgm.server.calibration.NEW_DEFAULT_CALIBRATION_PLAN
import com.meldalio.bluecandy.service.cgm.server.calibration.PlannedCalibrationRequiredAt
import com.meldalio.bluecandy.service.cgm.server.time.Runtime
import com.meldalio.bluecandy.service.cgm.server.time.Timed
import com.meldalio.bluecandy.service.cgm.server.time.min
import com.meldalio.bluecandy.service.cgm.server.time.plus
import com.meldalio.bluecandy.service.cgm.server.time.rem
import com.meldalio.bluecandy.service.cgm.server.time.runtime
import com.meldalio.bluecandy.service.cgm.server.time.timeOffset
import com.meldalio.bluecandy.service.cgm.session.CgmSessionRunTime
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.bluecandy.service.cgm.status.CgmStatus
import com.meldalio.bluecandy.service.cgm.status.Status
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeGlucoseQuality
import com.meldalio.datatype.safety.SafeGlucoseTrend
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.monitoring.log.Log
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.UUID
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each instance is bound to one connection id through createFactory, but scope, config and
 * callbacks are shared among every instance that factory creates.
 */
public class ContinuousGlucoseMonitoringServerApplication(
    id: Int,
    dataConverterFactory: DataConverterFactory,
    private val scope: CoroutineScope,
    private val config: Config,
    private val callbacks: Callbacks,
) : ServerApplication<ContinuousGlucoseMonitoringServerDefinition>(
    ContinuousGlucoseMonitoringServerDefinition,
    id,
    dataConverterFactory,
) {

    /**
     * Handle of the running emission coroutine; it is replaced on each start and cancelled on stop
     * or disconnect.
     */
    private var notifyMeasurementJob: Job? = null
    /**
     * Set by the record-access extension; while true, measurements are still consumed and stored
     * but are not notified live.
     */
    private var skipRegularEmission = false

    /**
     * Only UnexpectedDisconnectException is swallowed and logged, so an indicate or notify racing
     * a disconnect does not kill the launching coroutine; any other exception still propagates.
     */
    private inline fun ignoringDisconnect(block: () -> Unit) {
        try {
            block()
        } catch (e: UnexpectedDisconnectException) {
            Log.w(TAG, "swallowing UnexpectedDisconnectException from a notify/indicate after disconnect", e)
        }
    }

    /**
     * Every read calls getMemory and every assignment calls persistMemory, so a statement like
     * memory = memory.copy(...) reads the stored value, changes one field and persists the whole
     * value again.
     */
    private var memory: Memory
        get() = callbacks.getMemory()
        set(value) = callbacks.persistMemory(value)

    private val currentTimeMillis: Long
        get() = callbacks.currentTimeMillis()

    /**
     * Status for a plain read: it uses the next queued measurement's concentration, or null once
     * the queue is empty, and passes forMeasurement = false, so after end of life only the
     * end-of-life flags are reported.
     */
    private fun getStatus(): CgmStatus {
        val runtime = currentRuntime
        val measurement = memory.futureMeasurements.firstOrNull()
        return statusAt(runtime, measurement?.glucoseConcentration, false)
    }

    /**
     * The command extension gets no Memory access of its own; it reads runtime, status and warmup
     * through these function references and can restart or stop emission, for example when the
     * interval changes.
     */
    private val commandExtension: CommandServerExtension = CommandServerExtension(
        scope,
        config,
        callbacks,
        CommandExtensionScope(this),
        ::currentRuntime,
        ::getStatus,
        ::isInWarmup,
        ::restartMeasurementEmission,
        ::stopMeasurementEmission,
    )
    /**
     * The lambda lets the record-access extension toggle skipRegularEmission, and
     * notifyCgmMeasurement lets it push stored measurements through the same characteristic.
     */
    private val racpExtension: RacpServerExtension = RacpServerExtension(
        config,
        callbacks,
        RacpExtensionScope(this),
        { skipRegularEmission = it },
        ::notifyCgmMeasurement,
    )

    /**
     * Cancelling here stops the loop from consuming measurements while no client is connected;
     * onSetup later processes the skipped intervals.
     */
    override fun onDisconnect() {
        stopMeasurementEmission()
    }

    /**
     * Runtime is the milliseconds elapsed since the session's startTimeMillis, measured with the
     * callback clock rather than the system clock.
     */
    private val currentRuntime: Runtime
        get() = Runtime(currentTimeMillis - memory.startTimeMillis)

    private suspend fun notifyCgmMeasurement(measurement: CgmMeasurement) {
        ignoringDisconnect {
            notify(ContinuousGlucoseMonitoringServerDefinition.cgmMeasurement, measurement)
        }
    }

    /**
     * The loop runs until the future queue is empty, until processCurrentMeasurement returns null
     * at session end, or until a disconnect makes notify throw; the last case returns instead of
     * swallowing so emission stops.
     */
    private suspend fun notifyCgmMeasurementContinuously(communicationIntervalMillis: Long) {
        while (memory.futureMeasurements.isNotEmpty()) {
            // wait until the next communication interval boundary
            val waitMillis = communicationIntervalMillis - (currentRuntime % communicationIntervalMillis).millis
            // With a 300,000 ms interval and a runtime of 420,000 ms the remainder is 120,000, so
            // the wait is 180,000 ms and the wakeup lands at 600,000; a runtime exactly on a
            // boundary waits a full interval. The configured emission delay is added on top.
            delay(config.measurementEmissionDelayMillis + waitMillis)
            val currentMeasurement = processCurrentMeasurement() ?: return
            // The measurement was already moved into pastMeasurements, so suppressing the notify
            // still keeps it available for record-access requests.
            if (!skipRegularEmission && memory.emitLiveMeasurements) {
                try {
                    notify(ContinuousGlucoseMonitoringServerDefinition.cgmMeasurement, currentMeasurement)
                } catch (e: UnexpectedDisconnectException) {
                    Log.w(TAG, "notify cgmMeasurement failed, stopping emission", e)
                    return
                }
            }
        }
    }

    /**
     * Catches up on intervals that elapsed without emission by stepping from the last stored
     * measurement's offset, or from zero, one interval at a time up to the current runtime.
     * Example: last stored at 5 min, now 17 min, interval 5 min gives entries at 10 and 15 min,
     * and 20 min is not reached.
     */
    private fun processMissedMeasurements(communicationIntervalMillis: Long) {
        val lastMeasurement = memory.pastMeasurements.lastOrNull()
        var runtime = if (lastMeasurement != null) lastMeasurement.timeOffset.runtime else Runtime(0)
        val futureMeasurements = memory.futureMeasurements.toMutableList()
        val pastMeasurements = memory.pastMeasurements.toMutableList()
        // Lists are copied into locals and written back once at the end, so Memory is persisted a
        // single time instead of once per interval.
        while (runtime + communicationIntervalMillis <= currentRuntime) {
            runtime += communicationIntervalMillis
            // Stops before the session end, so no measurement is back-filled past a premature stop
            // or the regular session runtime.
            if (!memory.sessionEnd.measurementEmissionsAllowedAt(config, runtime)) {
                break
            }
            val measurement = futureMeasurements.removeFirstOrNull() ?: break
            // Each back-filled measurement gets its trend from the entry just added, not from the
            // live previous one, so a chain of catch-up values has consistent trends.
            pastMeasurements.add(processMeasurementForRuntime(pastMeasurements.lastOrNull(), measurement, runtime))
        }
        // Only the newest historicMeasurementCount entries are kept; the default 96 at a 5 minute
        // interval holds 8 hours.
        memory = memory.copy(
            futureMeasurements = futureMeasurements,
            pastMeasurements = pastMeasurements.takeLast(config.historicMeasurementCount),
        )
    }

    /**
     * Returns null and clears the future queue once emissions are no longer allowed, which also
     * ends the continuous loop because the queue is then empty.
     */
    private fun processCurrentMeasurement(): CgmMeasurement? {
        if (!memory.sessionEnd.measurementEmissionsAllowedAt(config, currentRuntime)) {
            memory = memory.copy(futureMeasurements = emptyList())
            return null
        }
        // Requires a non-empty queue; the caller only arrives here after its loop checked
        // isNotEmpty.
        val measurement = memory.futureMeasurements.first()
        val currentMeasurement = processMeasurementForRuntime(
            memory.pastMeasurements.lastOrNull(),
            measurement,
            currentRuntime,
        )
        memory = memory.copy(
            futureMeasurements = memory.futureMeasurements.drop(1),
            pastMeasurements = (memory.pastMeasurements + currentMeasurement).takeLast(config.historicMeasurementCount),
        )
        return currentMeasurement
    }

    /**
     * Stamps the measurement with the given runtime and its derived status, then lets that status
     * override the concentration in a fixed priority: temperature flags and malfunction give
     * Invalid, while out-of-range flags give positive or negative infinity. A temperature flag
     * wins over an out-of-range flag because it is tested first.
     */
    private fun processMeasurementForRuntime(
        previousMeasurement: CgmMeasurement?,
        measurement: CgmMeasurement,
        runtime: Runtime,
    ): CgmMeasurement {
        // forMeasurement = true keeps regular flags after end of life, and because warmup and
        // missing time sync add SENSOR_MALFUNCTION, every measurement emitted in those states
        // becomes Invalid.
        val sensorStatus = statusAt(runtime, measurement.glucoseConcentration, true).sensorStatus
        var processedMeasurement = measurement.copy(
            timeOffset = runtime.timeOffset,
            sensorStatusAnnunciation = sensorStatus,
        )
        if (sensorStatus.containsAny(Status.SENSOR_TEMPERATURE_TOO_HIGH, Status.SENSOR_TEMPERATURE_TOO_LOW)) {
            processedMeasurement = processedMeasurement.copy(glucoseConcentration = SafeMeasurement.Invalid)
        } else if (sensorStatus.contains(Status.SENSOR_RESULT_HIGHER_THAN_DEVICE_CAN_PROCESS)) {
            processedMeasurement = processedMeasurement.copy(glucoseConcentration = SafeMeasurement.PositiveInfinity)
        } else if (sensorStatus.contains(Status.SENSOR_RESULT_LOWER_THAN_DEVICE_CAN_PROCESS)) {
            processedMeasurement = processedMeasurement.copy(glucoseConcentration = SafeMeasurement.NegativeInfinity)
        } else if (sensorStatus.contains(Status.SENSOR_MALFUNCTION)) {
            processedMeasurement = processedMeasurement.copy(glucoseConcentration = SafeMeasurement.Invalid)
        }
        // Trend and quality are computed from the already overridden measurement, so an Invalid or
        // infinite concentration also drives them.
        return processedMeasurement.copy(
            trend = trendFor(processedMeasurement, previousMeasurement),
            quality = qualityFor(processedMeasurement),
        )
    }

    /**
     * Quality survives only for a Valid concentration; infinity and Invalid both give an Invalid
     * quality.
     */
    private fun qualityFor(currentMeasurement: CgmMeasurement): SafeMeasurement<SafeGlucoseQuality> =
        if (currentMeasurement.glucoseConcentration is SafeMeasurement.Valid) {
            currentMeasurement.quality
        } else {
            SafeMeasurement.Invalid
        }

    /**
     * The returned deferred completes once the catch-up step is done, before the live loop starts,
     * so callers can wait for history to be current without waiting for the loop to end.
     */
    private fun startMeasurementEmission(processMissedMeasurements: Boolean): Deferred<Unit> {
        val missedMeasurementsDone = CompletableDeferred<Unit>()
        notifyMeasurementJob = scope.launch {
            // The interval is read once per start; a changed interval takes effect only after
            // restartMeasurementEmission.
            val communicationIntervalMillis = memory.communicationIntervalMillis
            if (processMissedMeasurements) {
                processMissedMeasurements(communicationIntervalMillis)
            }
            missedMeasurementsDone.complete(Unit)
            notifyCgmMeasurementContinuously(communicationIntervalMillis)
        }
        return missedMeasurementsDone
    }

    private fun stopMeasurementEmission() {
        notifyMeasurementJob?.cancel()
    }

    /**
     * Restart skips catch-up and drops the returned deferred; waiters still use the one created in
     * onSetup.
     */
    private fun restartMeasurementEmission() {
        stopMeasurementEmission()
        startMeasurementEmission(processMissedMeasurements = false)
    }

    /**
     * Emission starts first so the deferred exists for the control-point handlers registered
     * below.
     */
    override fun onSetup() {
        val missedMeasurementsDone = startMeasurementEmission(processMissedMeasurements = true)

        val dcs = ContinuousGlucoseMonitoringServerDefinition
        // Each of the three configurable characteristics gets CCCD handling that checks the
        // client's setting against what the characteristic supports.
        dcs.cgmMeasurement.registerCCCDHandler()
        dcs.recordAccessControlPoint.registerCCCDHandler()
        dcs.cgmSpecificOpsControlPoint.registerCCCDHandler()

        onRead(dcs.cgmStatus) {
            getStatus()
        }
        onRead(dcs.cgmSessionRunTime) {
            // Session run time and feature come from Config and stay fixed for the whole
            // connection.
            config.sessionRunTime
        }
        onRead(dcs.cgmFeature) {
            config.feature
        }
        onRead(dcs.cgmSessionStartTime) {
            cgmSessionStartTime(memory, currentRuntime)
        }
        // A written start time at or after shelfLife ends the session at once with
        // SESSION_STOPPED; otherwise the value is stored after shifting it back by the elapsed
        // runtime.
        onWrite(dcs.cgmSessionStartTime) {
            val epochMillis = it.toEpochMillis()
            if (memory.shelfLife <= epochMillis) {
                memory = memory.copy(sessionEnd = SessionEnd.Premature(currentRuntime, Status.SESSION_STOPPED))
            } else {
                val startTime = memory.cgmSessionStartTime
                // Keeping the earlier of the old and current runtime means a later write replaces
                // the value but never moves the moment the time counts as set forward.
                val at = if (startTime == null) currentRuntime else min(startTime.at, currentRuntime)
                memory = memory.copy(
                    cgmSessionStartTime = Timed(
                        at,
                        calcAdjustedStartTime(it),
                    ),
                )
            }
        }

        // Replies are sent from a new coroutine because they must wait for catch-up and a
        // configured delay, which the write handler itself should not block on.
        onWrite(dcs.recordAccessControlPoint) { racpValue ->
            scope.launch {
                missedMeasurementsDone.await()
                delay(config.racpEmissionDelayMillis)
                ignoringDisconnect {
                    indicate(dcs.recordAccessControlPoint, racpExtension.getResponseFrom(racpValue))
                }
            }
        }
        onWrite(dcs.cgmSpecificOpsControlPoint) { command ->
            scope.launch {
                missedMeasurementsDone.await()
                // The specific ops reply waits on getCalibrationDelayMillis for every command, not
                // only calibration ones.
                delay(config.getCalibrationDelayMillis)
                ignoringDisconnect {
                    indicate(dcs.cgmSpecificOpsControlPoint, commandExtension.getResponseFrom(command))
                }
            }
        }
    }

    /**
     * Builds the status at a runtime from device flags, then measurement flags, then end-of-life
     * flags, and passes the result through onGetStatus. onDeviceStatus sees the device flags
     * before SENSOR_MALFUNCTION is derived from them, so flags it adds can still trigger a
     * malfunction.
     */
    private fun statusAt(
        runtime: Runtime,
        measurement: SafeMeasurement<SafeGlucoseConcentration>?,
        forMeasurement: Boolean,
    ): CgmStatus {
        val endOfLife = memory.sessionEnd.isEndOfLifeAt(config, runtime)
        val deviceStatus = callbacks.onDeviceStatus(
            runtime.timeOffset,
            union(
                config.additionalStatusFlags,
                commandExtension.getCalibrationStatus(runtime),
                if (!isCgmSessionStartTimeSet(memory.cgmSessionStartTime, runtime)) {
                    setOf(Status.TIME_SYNCHRONIZATION_REQUIRED)
                } else {
                    emptySet()
                },
                if (isInWarmup(runtime)) setOf(Status.SENSOR_MALFUNCTION) else emptySet(),
                if (!config.calibrationsOptional && !commandExtension.isCalibrated(runtime)) {
                    setOf(Status.SENSOR_MALFUNCTION)
                } else {
                    emptySet()
                },
                if (memory.deviceSpecificAlertSet(runtime)) setOf(Status.DEVICE_SPECIFIC_ALERT) else emptySet(),
            ),
        ).addSensorMalfunctionIfNecessary()
        val endOfLifeStatus = memory.sessionEnd.endOfLifeStatusAt(config, runtime)
        // measurement related flags only apply once the time is synchronized and the warmup is over
        val measurementStatus = if (!deviceStatus.contains(Status.TIME_SYNCHRONIZATION_REQUIRED) && !isInWarmup(runtime)) {
            setOfNotNull(
                when (measurement) {
                    is SafeMeasurement.PositiveInfinity -> Status.SENSOR_RESULT_HIGHER_THAN_DEVICE_CAN_PROCESS
                    is SafeMeasurement.NegativeInfinity -> Status.SENSOR_RESULT_LOWER_THAN_DEVICE_CAN_PROCESS
                    else -> null
                },
                if (measurement is SafeMeasurement.Invalid ||
                    measurement is SafeMeasurement.PositiveInfinity ||
                    measurement is SafeMeasurement.NegativeInfinity
                ) {
                    Status.SENSOR_MALFUNCTION
                } else {
                    null
                },
            )
        } else {
            emptySet()
        }
        // CALIBRATION_NOT_ALLOWED is derived only in optional-calibration mode and only from
        // SENSOR_MALFUNCTION, so it also covers malfunctions that came from the measurement value.
        val status = (deviceStatus + measurementStatus).addCalibrationNotAllowedIfNecessary()
        return callbacks.onGetStatus(
            CgmStatus(
                runtime.timeOffset,
                when {
                    // After end of life a measurement keeps its regular flags plus the stop flags,
                    // while a status read shows only the stop flags; before end of life no stop
                    // flags appear.
                    endOfLife && forMeasurement -> status + endOfLifeStatus
                    !endOfLife -> status
                    else -> endOfLifeStatus
                },
            ),
        )
    }

    /**
     * With optional calibrations warmup is a fixed duration, 60 minutes by default; otherwise it
     * ends at the first planned calibration.
     */
    private fun isInWarmup(runtime: Runtime): Boolean {
        if (config.calibrationsOptional) {
            return runtime < config.optionalCalibrationWarmupMinutes.runtime
        }
        // without optional calibrations the warmup lasts until the first planned calibration
        val (requiredAt) = config.calibrationPlan.plannedCalibrations.first()
        // Requires a non-empty calibration plan whose first entry is AfterInsertion; an empty plan
        // makes first() throw and another entry type makes the cast throw.
        return runtime < (requiredAt as PlannedCalibrationRequiredAt.AfterInsertion).offset.runtime
    }

    /**
     * The start time counts as set only from its recorded runtime onward, so queries for earlier
     * runtimes, such as back-filled measurements, still report time synchronization required.
     */
    private fun isCgmSessionStartTimeSet(
        timedCgmSessionStartTime: Timed<CgmSessionStartTime>?,
        at: Runtime,
    ): Boolean = timedCgmSessionStartTime != null && timedCgmSessionStartTime.at <= at

    /**
     * Before the start time is set, reads return INITIAL_SESSION_START_TIME with all date fields
     * zero and unknown zone and DST.
     */
    private fun cgmSessionStartTime(memory: Memory, at: Runtime): CgmSessionStartTime {
        val timedStartTime = memory.cgmSessionStartTime
        return if (isCgmSessionStartTimeSet(timedStartTime, at)) {
            timedStartTime!!.value
        } else {
            INITIAL_SESSION_START_TIME
        }
    }

    /**
     * Each listed flag implies SENSOR_MALFUNCTION, so downstream code only needs to test that one
     * flag.
     */
    private fun Set<Status>.addSensorMalfunctionIfNecessary() =
        if (containsAny(
                Status.SENSOR_TYPE_INCORRECT_FOR_DEVICE,
                Status.DEVICE_SPECIFIC_ALERT,
                Status.GENERAL_DEVICE_FAULT_OCCURRED_IN_SENSOR,
                Status.TIME_SYNCHRONIZATION_REQUIRED,
                Status.SENSOR_TEMPERATURE_TOO_HIGH,
                Status.SENSOR_TEMPERATURE_TOO_LOW,
            )) {
            this + Status.SENSOR_MALFUNCTION
        } else {
            this
        }

    private fun <T> Collection<T>.containsAny(vararg element: T) =
        element.any { contains(it) }

    /**
     * Reads config, so this extension works only inside the instance.
     */
    private fun Set<Status>.addCalibrationNotAllowedIfNecessary(): Set<Status> {
        return if (config.calibrationsOptional && this.contains(Status.SENSOR_MALFUNCTION)) {
            this + Status.CALIBRATION_NOT_ALLOWED
        } else {
            this
        }
    }

    private fun getTimeOffset() = currentRuntime.timeOffset

    /**
     * Subtracts elapsed runtime in whole seconds from the written local date-time, so the stored
     * value is the session start as seen by the client. Example: 12:00:00 written after 90,500 ms
     * runtime gives 90 s and stores 11:58:30; time zone and DST fields are kept by copy.
     */
    private fun calcAdjustedStartTime(startTime: CgmSessionStartTime): CgmSessionStartTime {
        val dateTime = startTime.dateTime

        val d = LocalDateTime.of(
            dateTime.year.toInt(),
            dateTime.month.toInt(),
            dateTime.day.toInt(),
            dateTime.hours.toInt(),
            dateTime.minutes.toInt(),
            dateTime.seconds.toInt(),
        )

        val adjustedDateTime = d.minusSeconds((currentTimeMillis - memory.startTimeMillis) / MILLIS_PER_SECOND)

        val asDateTime = DateTime(
            adjustedDateTime.year.toUShort(),
            adjustedDateTime.monthValue.toUByte(),
            adjustedDateTime.dayOfMonth.toUByte(),
            adjustedDateTime.hour.toUByte(),
            adjustedDateTime.minute.toUByte(),
            adjustedDateTime.second.toUByte(),
        )
        return startTime.copy(dateTime = asDateTime)
    }

    /**
     * A TimeZone.Offset supplies the offset in minutes, and any other zone is treated as UTC.
     * Fields out of range, such as month 0, make ZonedDateTime.of throw DateTimeException.
     */
    private fun CgmSessionStartTime.toEpochMillis(): Long {
        val (year, month, day, hours, minutes, seconds) = dateTime
        val offset = timeZone as? TimeZone.Offset
        return ZonedDateTime.of(
            year.toInt(),
            month.toInt(),
            day.toInt(),
            hours.toInt(),
            minutes.toInt(),
            seconds.toInt(),
            0,
            ZoneOffset.ofTotalSeconds((offset?.offsetMinutes ?: 0) * 60),
        ).toInstant().toEpochMilli()
    }

    /**
     * Derives the trend from the previous measurement. Between two Valid values it is the change
     * in channel1 per minute, scaled by 10 into a fixed-point number with 1u; with
     * trendForInfinity enabled, transitions to or from infinity map to fixed straight-up,
     * straight-down or stable values. Every other case is Invalid.
     */
    private fun trendFor(
        currentMeasurement: CgmMeasurement,
        lastMeasurement: CgmMeasurement?,
    ): SafeMeasurement<SafeGlucoseTrend> {
        val currentConcentration = currentMeasurement.glucoseConcentration
        val lastConcentration = lastMeasurement?.glucoseConcentration

        return if (lastConcentration is SafeMeasurement.Valid) {
            when {
                currentConcentration is SafeMeasurement.Valid -> {
                    val deltaConcentration = currentConcentration.safeValue.value.channel1.toDouble() -
                        lastConcentration.safeValue.value.channel1.toDouble()
                    // The non-null assertion holds because lastConcentration is only Valid when
                    // lastMeasurement is non-null.
                    val deltaTime = (currentMeasurement.timeOffset.minutes - lastMeasurement!!.timeOffset.minutes).toDouble()
                    // Two measurements with the same minute offset would divide by zero, so the
                    // trend is Invalid instead.
                    if (deltaTime == 0.0) {
                        SafeMeasurement.Invalid
                    } else {
                        // Example: 100 at minute 0 and 110 at minute 5 give 10 / 5 = 2.0 per
                        // minute, times 10 = 20, stored as FixedPointNumber(20, 1u).
                        val trend = FixedPointNumber((deltaConcentration / deltaTime * 10.0).roundToInt(), 1u)
                        SafeMeasurement.Valid(SafeGlucoseTrend(SafeFixedPointNumber(trend, trend)))
                    }
                }
                memory.trendForInfinity && currentConcentration is SafeMeasurement.PositiveInfinity ->
                    TREND_VALID_STRAIGHT_UP
                memory.trendForInfinity && currentConcentration is SafeMeasurement.NegativeInfinity ->
                    TREND_VALID_STRAIGHT_DOWN
                else -> SafeMeasurement.Invalid
            }
        } else if (memory.trendForInfinity && lastConcentration is SafeMeasurement.PositiveInfinity) {
            // Leaving positive infinity counts as falling even toward a Valid value, and staying
            // there counts as stable.
            when (currentConcentration) {
                is SafeMeasurement.Valid -> TREND_VALID_STRAIGHT_DOWN
                is SafeMeasurement.PositiveInfinity -> TREND_VALID_STABLE
                is SafeMeasurement.NegativeInfinity -> TREND_VALID_STRAIGHT_DOWN
                else -> SafeMeasurement.Invalid
            }
        } else if (memory.trendForInfinity && lastConcentration is SafeMeasurement.NegativeInfinity) {
            // Mirror of the positive case: leaving negative infinity counts as rising.
            when (currentConcentration) {
                is SafeMeasurement.Valid -> TREND_VALID_STRAIGHT_UP
                is SafeMeasurement.PositiveInfinity -> TREND_VALID_STRAIGHT_UP
                is SafeMeasurement.NegativeInfinity -> TREND_VALID_STABLE
                else -> SafeMeasurement.Invalid
            }
        } else {
            SafeMeasurement.Invalid
        }
    }

    /**
     * Duplicates across the sets collapse because the flattened list is turned into a set.
     */
    private fun <T> union(vararg sets: Set<T>): Set<T> {
        return sets.flatMap { it }.toSet()
    }

    /**
     * Client configuration writes fail with GattCccdImproperlyConfigured when they enable
     * notifications on a characteristic that is not Notifiable or indications on one that is not
     * Indicatable. Accepted values notify the callbacks and are stored per characteristic UUID in
     * Memory.
     */
    private fun <T> CharacteristicSpecification.CccdConfigurable<T>.registerCCCDHandler() {
        onWrite(configuration) {
            if (this !is CharacteristicSpecification.Notifiable<*> && it.notificationsEnabled) {
                throw GattStatusException(GattStatus.GattCccdImproperlyConfigured)
            }
            if (this !is CharacteristicSpecification.Indicatable<*> && it.indicationsEnabled) {
                throw GattStatusException(GattStatus.GattCccdImproperlyConfigured)
            }
            // Enabling either mode reports observation, and disabling both reports that
            // observation stopped; the value is stored in both cases.
            if (it.notificationsEnabled || it.indicationsEnabled) {
                callbacks.onCharacteristicObserved(uuid)
            }
            if (!it.notificationsEnabled && !it.indicationsEnabled) {
                callbacks.onCharacteristicObserveStopped(uuid)
            }
            memory = memory.copy(cccdStatus = memory.cccdStatus + (uuid to it))
        }
        onRead(configuration) {
            // A characteristic that was never configured reads as both modes disabled.
            memory.cccdStatus[uuid] ?: ClientCharacteristicConfigurationValue(false, false)
        }
    }

    /**
     * Handed to onSpecificOpsRequest so the callback can send extra indications on the ops control
     * point.
     */
    public interface CgmScope {
        public suspend fun indicate(command: Command)
    }

    /**
     * Handed to onRacpRequest so the callback can send extra indications on the record access
     * control point.
     */
    public interface RacpScope {
        public suspend fun indicate(racpValue: RacpValue)
    }

    /**
     * Regular ends when runtime reaches the configured session length; Premature ends at a
     * recorded runtime and carries the status that explains why.
     */
    public sealed class SessionEnd {

        public data object Regular : SessionEnd()

        public data class Premature(val at: Runtime, val reason: Status) : SessionEnd()

        /**
         * Premature adds its reason to SESSION_STOPPED; if the reason is SESSION_STOPPED itself
         * the set holds one element.
         */
        public fun endOfLifeStatusAt(config: Config, runtime: Runtime): Set<Status> {
            return if (isEndOfLifeAt(config, runtime)) {
                when (this) {
                    is Premature -> setOf(Status.SESSION_STOPPED, reason)
                    Regular -> setOf(Status.SESSION_STOPPED)
                }
            } else {
                emptySet()
            }
        }

        public fun isEndOfLifeAt(config: Config, runtime: Runtime): Boolean {
            return when (this) {
                is Premature -> runtime >= at
                Regular -> runtime >= config.sessionRuntime
            }
        }

        /**
         * Emission compares TimeOffset values rather than raw runtimes. Premature stops strictly
         * before its runtime, while Regular still allows the offset equal to the session length,
         * which is a runtime at which isEndOfLifeAt is already true.
         */
        public fun measurementEmissionsAllowedAt(config: Config, runtime: Runtime): Boolean {
            val offset = runtime.timeOffset
            return when (this) {
                is Premature -> offset < at.timeOffset
                Regular -> {
                    val x = config.sessionRuntime
                    val x1 = x.timeOffset
                    offset <= x1
                }
            }
        }
    }

    /**
     * The default session run time of 336 hours is 14 days, which matches the length of
     * REALISTIC_MEASUREMENTS at the default 5 minute interval.
     */
    public data class Config(
        public val feature: CgmFeature = CgmFeature(
            setOf(
                Feature.CALIBRATION,
                Feature.RATE_OF_INCREASE_DECREASE_ALERTS,
                Feature.DEVICE_SPECIFIC_ALERT,
                Feature.SENSOR_MALFUNCTION_DETECTION,
                Feature.SENSOR_TEMPERATURE_HIGH_LOW_DETECTION,
                Feature.LOW_BATTERY_DETECTION,
                Feature.SENSOR_TYPE_ERROR_DETECTION,
                Feature.GENERAL_DEVICE_FAULT,
                Feature.E2E_CRC,
                Feature.CGM_TREND_INFORMATION,
                Feature.CGM_QUALITY,
            ),
            Type.INTERSTITIAL_FLUID_ISF,
            SampleLocation.SUBCUTANEOUS_TISSUE,
        ),
        public val sessionRunTime: CgmSessionRunTime = CgmSessionRunTime(336u),
        public val calibrationProcessingDelayMillis: Long = 0,
        public val measurementEmissionDelayMillis: Long = 0,
        public val racpEmissionDelayMillis: Long = 0,
        public val getCalibrationDelayMillis: Long = 0,
        public val calibrationsOptional: Boolean = true,
        public val optionalCalibrationWarmupMinutes: TimeOffset = TimeOffset(60u),
        public val calibrationPlan: CalibrationPlan = NEW_DEFAULT_CALIBRATION_PLAN,
        public val calibrationMode: CalibrationMode = CalibrationMode.INITIAL,
        public val additionalStatusFlags: Set<Status> = emptySet(),
        public val confidenceCalibrationPending: Runtime = Runtime.ofMinutes(29),
        public val historicMeasurementCount: Int = 96,
    ) {
        // Hours are converted to milliseconds for comparison with Runtime; 336 hours gives
        // 1,209,600,000 ms.
        internal val sessionRuntime: Runtime
            get() = Runtime(Duration.ofHours(sessionRunTime.expectedSessionRuntimeHour.toLong()).toMillis())
    }

    /**
     * Whole persisted session state: it is replaced through copy on each change, never mutated in
     * place. startTimeMillis has no default and anchors every runtime calculation.
     */
    public data class Memory(
        public val cccdStatus: Map<UUID, ClientCharacteristicConfigurationValue> = emptyMap(),
        public val startTimeMillis: Long,
        public val futureMeasurements: List<CgmMeasurement> = REALISTIC_MEASUREMENTS,
        public val pastMeasurements: List<CgmMeasurement> = emptyList(),
        public val cgmSessionStartTime: Timed<CgmSessionStartTime>? = null,
        public val communicationIntervalMinutes: UByte = DEFAULT_COMMUNICATION_INTERVAL_MIN.toUByte(),
        public val specialOpsMemory: SpecialOpsMemory = SpecialOpsMemory(),
        public val sessionEnd: SessionEnd = SessionEnd.Regular,
        public val trendForInfinity: Boolean = true,
        public val emitLiveMeasurements: Boolean = true,
        public val shelfLife: Long = ZonedDateTime.of(2050, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC).toInstant().toEpochMilli(),
        public val deviceSpecificAlerts: List<ClosedRange<Runtime>> = emptyList(),
        public val forceCalibrationNotAllowed: Boolean = false,
    ) {
        /**
         * Default 5 minutes gives 300,000 ms.
         */
        public val communicationIntervalMillis: Long
            get() = communicationIntervalMinutes.toLong() * MILLIS_PER_MIN
    }

    public companion object {

        private const val TAG = "ContinuousGlucoseMonitoringServerApplication"

        private const val DEFAULT_COMMUNICATION_INTERVAL_MIN = 5L

        private const val MILLIS_PER_MIN = 60_000L

        private const val DEFAULT_COMMUNICATION_INTERVAL_MILLIS = DEFAULT_COMMUNICATION_INTERVAL_MIN * MILLIS_PER_MIN

        private const val MILLIS_PER_SECOND = 1_000L

        private const val SEC_PER_MIN = 60L

        /**
         * Returned before the start time is set; all fields are zero with zone and DST unknown.
         */
        public val INITIAL_SESSION_START_TIME: CgmSessionStartTime = CgmSessionStartTime(
            DateTime(
                year = 0u,
                month = 0u,
                day = 0u,
                hours = 0u,
                minutes = 0u,
                seconds = 0u,
            ),
            timeZone = TimeZone.NotKnown,
            dstOffset = DstOffset.DST_IS_NOT_KNOWN,
        )

        /**
         * Fixed trend values used only for transitions involving infinity; stable is zero with 1u,
         * and the two extremes are plus and minus 65500 with 0u.
         */
        private val TREND_VALID_STABLE: SafeMeasurement.Valid<SafeGlucoseTrend> =
            FixedPointNumber(0, 1u).let { SafeMeasurement.Valid(SafeGlucoseTrend(SafeFixedPointNumber(it, it))) }
        private val TREND_VALID_STRAIGHT_UP: SafeMeasurement.Valid<SafeGlucoseTrend> =
            FixedPointNumber(65500, 0u).let { SafeMeasurement.Valid(SafeGlucoseTrend(SafeFixedPointNumber(it, it))) }
        private val TREND_VALID_STRAIGHT_DOWN: SafeMeasurement.Valid<SafeGlucoseTrend> =
            FixedPointNumber(-65500, 0u).let { SafeMeasurement.Valid(SafeGlucoseTrend(SafeFixedPointNumber(it, it))) }

        /**
         * The returned factory builds a fresh instance for each id, while all instances share the
         * given scope, config and callbacks, and therefore the same Memory store.
         */
        public fun createFactory(
            dataConverterFactory: DataConverterFactory,
            scope: CoroutineScope,
            config: Config,
            callbacks: Callbacks,
        ): ServerApplicationFactory<ContinuousGlucoseMonitoringServerDefinition> {
            return SimpleServerApplicationFactory(
                ContinuousGlucoseMonitoringServerDefinition,
            ) { id ->
                ContinuousGlucoseMonitoringServerApplication(
                    id,
                    dataConverterFactory,
                    scope,
                    config,
                    callbacks,
                )
            }
        }

        /** Two weeks of measurements in five minute steps, following a sine curve. */
        public val REALISTIC_MEASUREMENTS: List<CgmMeasurement> = List(14 * 24 * 60 / 5) {
            // A period of 96 steps, or 8 hours at 5 minutes, swings the concentration between 50
            // and 150 around 100.
            val sinValue = sin(it * PI / 48.0)
            val i = sinValue * 50 + 100
            val i0 = sin((it - 1) * PI / 48.0) * 50 + 100
            // The trend uses the truncated integer difference from the previous step divided by 5
            // minutes, then is scaled by 10 for the 1u fixed-point form, as in trendFor.
            val deltaI = (i.toInt() - i0.toInt()) / 5.0
            val trend = FixedPointNumber((deltaI * 10.0).roundToInt(), 1u)
            // Quality moves between 85.0 and 95.0, stored as 850 to 950 with 1u.
            val quality = ((sinValue * 5 + 90) * 10).toInt()
            CgmMeasurement(
                glucoseConcentration = SafeMeasurement.Valid(
                    SafeGlucoseConcentration(
                        SafeFixedPointNumber(FixedPointNumber(i.toInt(), 0u), FixedPointNumber(i.toInt(), 0u)),
                    ),
                ),
                timeOffset = TimeOffset(0u),
                sensorStatusAnnunciation = emptySet(),
                trend = SafeMeasurement.Valid(SafeGlucoseTrend(SafeFixedPointNumber(trend, trend))),
                quality = SafeMeasurement.Valid(
                    SafeGlucoseQuality(
                        SafeFixedPointNumber(FixedPointNumber(quality, 1u), FixedPointNumber(quality, 1u)),
                    ),
                ),
            )
        }
    }

    /**
     * getMemory, persistMemory and currentTimeMillis are required and back all state and time; the
     * rest are hooks whose defaults pass values through unchanged, report success, or do nothing.
     */
    public data class Callbacks(
        public val getMemory: () -> Memory,
        public val persistMemory: (Memory) -> Unit,
        public val currentTimeMillis: () -> Long,
        public val onDeviceStatus: (TimeOffset, Set<Status>) -> Set<Status> = { _, status -> status },
        public val onGetStatus: (CgmStatus) -> CgmStatus = { it },
        public val onCalibrate: (Calibration) -> Calibration = { it },
        public val onGetCalibration: (Calibration) -> Calibration = { it },
        public val onRacpRequest: suspend RacpScope.(RacpValue) -> RacpResponseCode = { RacpResponseCode.Success },
        public val onSpecificOpsRequest: suspend CgmScope.(Command) -> ResponseCode = { ResponseCode.SUCCESS },
        public val onCharacteristicObserved: (UUID) -> Unit = {},
        public val onCharacteristicObserveStopped: (UUID) -> Unit = {},
    )
}
