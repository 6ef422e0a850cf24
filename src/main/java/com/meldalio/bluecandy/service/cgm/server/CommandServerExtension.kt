/*
 * Answers CGM specific-operations commands and works out the calibration-related sensor status.
 * getResponseFrom first asks callbacks.onSpecificOpsRequest for a response code and handles the
 * command itself only on SUCCESS. It reads alert levels and the communication interval from
 * callbacks.getMemory and writes changes back through callbacks.persistMemory. A set-calibration
 * command is checked against the sensor status and glucose ranges, passed through
 * callbacks.onCalibrate and appended to the calibration buffer, possibly first as a pending entry
 * that a launched coroutine replaces later. getCalibrationStatus, isCalibrated and the calibration
 * lookups all read that buffer and config.calibrationPlan, keeping only entries stamped at or
 * before the runtime being inspected.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.measurement.min
import com.meldalio.bluecandy.service.cgm.measurement.minus
import com.meldalio.bluecandy.service.cgm.measurement.plus
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.CalibrationStatus
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.GetCalibrationValue
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.GetCommunicationInterval
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.GetHyperAlertLevel
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.GetHypoAlertLevel
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.GetPatientHighAlertLevel
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.GetPatientLowAlertLevel
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.GetRateOfDecreaseAlertLevel
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.GetRateOfIncreaseAlertLevel
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.ResetDeviceSpecificAlert
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetCalibrationValue
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetCommunicationInterval
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetHyperAlertLevel
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetHypoAlertLevel
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetPatientHighAlertLevel
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetPatientLowAlertLevel
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetRateOfDecreaseAlertLevel
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.SetRateOfIncreaseAlertLevel
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.StartSession
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request.StopSession
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response.CalibrationValueResponse
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response.CommunicationIntervalResponse
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response.GenericResponse
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response.HyperAlertLevelResponse
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response.HypoAlertLevelResponse
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response.PatientHighAlertLevelResponse
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response.PatientLowAlertLevelResponse
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response.RateOfDecreaseAlertLevelResponse
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response.RateOfIncreaseAlertLevelResponse
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.ResponseCode
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.ResponseCode.NOT_SUPPORTED
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.ResponseCode.PARAMETER_OUT_OF_RANGE
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.ResponseCode.SUCCESS
import com.meldalio.bluecandy.service.cgm.server.ContinuousGlucoseMonitoringServerApplication.Callbacks
import com.meldalio.bluecandy.service.cgm.server.ContinuousGlucoseMonitoringServerApplication.CgmScope
import com.meldalio.bluecandy.service.cgm.server.ContinuousGlucoseMonitoringServerApplication.Config
import com.meldalio.bluecandy.service.cgm.server.ContinuousGlucoseMonitoringServerApplication.Memory
import com.meldalio.bluecandy.service.cgm.server.calibration.CalibrationMode
import com.meldalio.bluecandy.service.cgm.server.calibration.CalibrationPlan
import com.meldalio.bluecandy.service.cgm.server.calibration.PlannedCalibrationRequiredAt.AfterInsertion
import com.meldalio.bluecandy.service.cgm.server.calibration.PlannedCalibrationRequiredAt.AfterLastSuccessfulCalibration
import com.meldalio.bluecandy.service.cgm.server.time.Runtime
import com.meldalio.bluecandy.service.cgm.server.time.Timed
import com.meldalio.bluecandy.service.cgm.server.time.minus
import com.meldalio.bluecandy.service.cgm.server.time.plus
import com.meldalio.bluecandy.service.cgm.server.time.runtime
import com.meldalio.bluecandy.service.cgm.server.time.timeOffset
import com.meldalio.bluecandy.service.cgm.status.CgmStatus
import com.meldalio.bluecandy.service.cgm.status.Status
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.safety.SafeMeasurement.Valid
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The lambdas give live state from the owner: currentRuntime is called again at each use, so one
 * command can see several runtimes, and the two emission lambdas are called only when a
 * SetCommunicationInterval changes the stored interval.
 */
internal class CommandServerExtension(
    private val scope: CoroutineScope,
    private val config: Config,
    private val callbacks: Callbacks,
    private val cgmScope: CgmScope,
    private val currentRuntime: () -> Runtime,
    private val getStatus: () -> CgmStatus,
    private val isInWarmup: (Runtime) -> Boolean,
    private val restartMeasurementEmission: () -> Unit,
    private val stopMeasurementEmission: () -> Unit
) {
    private fun getCgmMemory() =
        callbacks.getMemory()

    private fun getSpecialOpsMemory() =
        callbacks.getMemory().specialOpsMemory

    /**
     * Reads the whole memory again at call time, so the persisted copy keeps every other field as
     * it is stored at that moment and replaces only specialOpsMemory.
     */
    private fun setSpecialOpsMemory(value: SpecialOpsMemory) {
        callbacks.persistMemory(callbacks.getMemory().copy(specialOpsMemory = value))
    }

    private fun setCgmMemory(value: Memory) {
        callbacks.persistMemory(value)
    }

    /**
     * Nothing is cached here: each lookup reads memory again, so a write made earlier in the same
     * command is already visible to later lookups.
     */
    private fun getCalibrationBuffer() =
        callbacks.getMemory().specialOpsMemory.calibrationBuffer

    private fun getCalibrationPlan() =
        config.calibrationPlan

    /**
     * Uses the last buffer entry at or before runtime, seen through lastCalibration, and the count
     * of successful user calibrations up to runtime. In the optional-calibration mode the result
     * can hold several statuses at once; otherwise it holds exactly one.
     */
    internal fun getCalibrationStatus(runtime: Runtime = currentRuntime()): Set<Status> {
        // lastCalibration throws if the buffer has no entry at or before runtime, so at least the
        // zeroth entry must already be stored.
        val isCalibrationTimeReached = lastCalibration(runtime).value.nextCalibrationTime.runtime <= runtime

        // The planned entry at index n (n = successful calibrations so far) describes the next
        // user calibration. Example: next time 120 min and a recommendation period of 30 gives a
        // recommendation from runtime 90 min, as long as n is below the plan size.
        val isCalibrationRecommned =
            numSuccessfulUserCalibrations(runtime) < getCalibrationPlan().plannedCalibrations.size
                && (lastCalibration(runtime).value.nextCalibrationTime - getCalibrationPlan().plannedCalibrations[
                numSuccessfulUserCalibrations(runtime)
            ].recommendationPeriodMinutes).runtime <= runtime

        return if (config.calibrationsOptional) {
            // A recommendation counts only before the calibration time is reached; after that the
            // calibration is required instead.
            val isCgmRecommendingCalibration = !isCalibrationTimeReached && isCalibrationRecommned
            // Calibration is refused when the memory flag forces it, or outside
            // FACTORY_WITH_OPTIONAL mode when the CGM neither recommends nor requires one.
            val isCalibrationNotAllowed =
                getCgmMemory().forceCalibrationNotAllowed || (
                    config.calibrationMode != CalibrationMode.FACTORY_WITH_OPTIONAL && !isCgmRecommendingCalibration && !isCalibrationTimeReached
                    )
            // Spelled out, this is true once the calibration time is reached, or when the sensor
            // is out of warmup, the plan is not empty and no user calibration has succeeded yet.
            val isCgmRecommendingCalibrationAtWarmupEndOrInternal =
                !(
                    !isCalibrationTimeReached &&
                        (
                            isInWarmup(runtime) ||
                                getCalibrationPlan().plannedCalibrations.isEmpty() ||
                                numSuccessfulUserCalibrations(runtime) != 0
                            )
                    )

            // The three checks are independent, so for example CALIBRATION_NOT_ALLOWED and
            // CALIBRATION_REQUIRED can both be reported.
            emptySet<Status>() +
                (if (isCalibrationNotAllowed) setOf(Status.CALIBRATION_NOT_ALLOWED) else emptySet()) +
                (if (isCgmRecommendingCalibration) setOf(Status.CALIBRATION_RECOMMENDED) else emptySet()) +
                (
                    if (isCgmRecommendingCalibrationAtWarmupEndOrInternal) {
                        setOf(Status.CALIBRATION_REQUIRED)
                    } else {
                        emptySet()
                    }
                    )
        } else {
            // The checks run in this order, so a reached calibration time wins over a
            // recommendation, and everything else falls back to not allowed.
            if (isCalibrationTimeReached) {
                setOf(Status.CALIBRATION_REQUIRED)
            } else if (isCalibrationRecommned) {
                setOf(Status.CALIBRATION_RECOMMENDED)
            } else {
                setOf(Status.CALIBRATION_NOT_ALLOWED)
            }
        }
    }

    /**
     * The callback's code decides first. For SUCCESS the command is handled here; Get commands
     * answer from memory and Set commands persist and then reply SUCCESS.
     */
    internal suspend fun getResponseFrom(command: Command): Response {
        // Any response code other than SUCCESS is echoed back unchanged, with no memory change and
        // no local handling.
        return when (val responseCode = callbacks.onSpecificOpsRequest(cgmScope, command)) {
            ResponseCode.SUCCESS -> when (command) {
                GetCommunicationInterval -> CommunicationIntervalResponse(getCgmMemory().communicationIntervalMinutes)
                GetHyperAlertLevel -> HyperAlertLevelResponse(getSpecialOpsMemory().hyperAlertLevel)
                GetHypoAlertLevel -> HypoAlertLevelResponse(getSpecialOpsMemory().hypoAlertLevel)
                GetPatientHighAlertLevel -> PatientHighAlertLevelResponse(getSpecialOpsMemory().patientHighAlertLevel)
                GetPatientLowAlertLevel -> PatientLowAlertLevelResponse(getSpecialOpsMemory().patientLowAlertLevel)
                GetRateOfDecreaseAlertLevel -> RateOfDecreaseAlertLevelResponse(getSpecialOpsMemory().rateOfDecreaseAlertLevel)
                GetRateOfIncreaseAlertLevel -> RateOfIncreaseAlertLevelResponse(getSpecialOpsMemory().rateOfIncreaseAlertLevel)
                is GetCalibrationValue -> calibrationResponse(command)
                // The reply is built first and the memory reset runs in also, stamped with the
                // current runtime.
                ResetDeviceSpecificAlert -> GenericResponse(
                    command.opCode,
                    SUCCESS
                ).also {
                    setCgmMemory(
                        getCgmMemory().copyAndResetDeviceSpecificAlert(
                            currentRuntime()
                        )
                    )
                }

                is SetCalibrationValue -> GenericResponse(
                    command.opCode,
                    SUCCESS
                ).also {
                    // The new record number follows the buffer's last one. UShort arithmetic
                    // wraps, so 65535 would be followed by 0.
                    val calibrationIndex =
                        (getCalibrationBuffer().lastDataRecordNumber.toUShort() + 1u).toUShort()

                    // When the sensor status already refuses calibration, the value is rejected
                    // without checking its range.
                    val statusErrors = if (getStatus().sensorStatus.contains(Status.CALIBRATION_NOT_ALLOWED)) {
                        val inspectedTime = currentRuntime()
                        val latestSuccessfulCalibration = lastSuccessfulUserCalibration(inspectedTime)
                        // Pending is added when the time since the last successful user
                        // calibration plus one minute stays within
                        // config.confidenceCalibrationPending. Example: successful at 10 min, now
                        // 14 min gives 5 min, so a limit of 5 min or more adds
                        // CALIBRATION_PROCESS_PENDING.
                        val calibrationPending = latestSuccessfulCalibration?.let {
                            inspectedTime - latestSuccessfulCalibration.value.calibrationTime.runtime
                        }?.plus(Runtime.ofMinutes(1))
                        setOf(CalibrationStatus.CALIBRATION_DATA_REJECTED) + if (calibrationPending != null && calibrationPending <= config.confidenceCalibrationPending) {
                            setOf(CalibrationStatus.CALIBRATION_PROCESS_PENDING)
                        } else {
                            emptySet()
                        }
                    } else {
                        // The absolute bounds are checked first, so a value outside 30..600 is
                        // reported as out of range even when it is also far from the last
                        // measurement.
                        val bloodGc = command.calibration.glucoseConcentration
                        if (bloodGc is Valid) {
                            // Relative to the latest measured value if there is a valid one, else the absolute range
                            val lastGc = getCgmMemory().pastMeasurements.lastOrNull()?.glucoseConcentration
                            // Example: a last valid channel1 value of 100 at scale 0 gives
                            // 80..120, so a blood value of 130 is rejected, while 700 is out of
                            // range.
                            val calibrationRange = if (lastGc is Valid) {
                                times(CALIBRATION_GC_RELATIVE_RANGE, lastGc.safeValue.value.channel1)
                            } else {
                                CALIBRATION_GC_RANGE
                            }
                            when {
                                !CALIBRATION_GC_RANGE.contains(bloodGc.safeValue.value.channel1) -> setOf(
                                    CalibrationStatus.CALIBRATION_DATA_OUT_OF_RANGE
                                )

                                !calibrationRange.contains(bloodGc.safeValue.value.channel1) -> setOf(
                                    CalibrationStatus.CALIBRATION_DATA_REJECTED
                                )

                                else -> emptySet()
                            }
                        } else {
                            // An invalid blood glucose value is rejected outright.
                            setOf(CalibrationStatus.CALIBRATION_DATA_REJECTED)
                        }
                    }

                    val runtime = currentRuntime()
                    // onCalibrate receives the command's calibration with time, planned next time,
                    // record number and status filled in, and its result is what gets stored. The
                    // status check below therefore uses the returned status.
                    val calibration = Timed(
                        runtime,
                        callbacks.onCalibrate(
                            command.calibration.copy(
                                calibrationTime = runtime.timeOffset,
                                nextCalibrationTime = nextCalibrationTime(getCalibrationPlan()),
                                dataRecordNumber = calibrationIndex,
                                calibrationStatus = statusErrors
                            )
                        )
                    ).let {
                        // A calibration with any status keeps the previous entry's next
                        // calibration time, so a rejected value does not move the schedule.
                        // lastCalibration still sees the old buffer here because nothing has been
                        // appended yet.
                        if (it.value.calibrationStatus.isNotEmpty()) {
                            it.copy(
                                value = it.value.copy(
                                    nextCalibrationTime = lastCalibration().value.nextCalibrationTime
                                )
                            )
                        } else {
                            it
                        }
                    }

                    // With no processing delay, the final entry is appended right away.
                    if (config.calibrationProcessingDelayMillis == 0L) {
                        setSpecialOpsMemory(
                            getSpecialOpsMemory().copy(
                                calibrationBuffer = getCalibrationBuffer() + calibration
                            )
                        )
                    } else {
                        // Store the calibration as pending and replace it once the processing delay has passed
                        setSpecialOpsMemory(
                            getSpecialOpsMemory().copy(
                                calibrationBuffer = getCalibrationBuffer() + calibration.copy(
                                    value = calibration.value.copy(
                                        nextCalibrationTime = lastCalibration().value.nextCalibrationTime,
                                        calibrationStatus = setOf(CalibrationStatus.CALIBRATION_PROCESS_PENDING)
                                    )
                                )
                            )
                        )
                        // The coroutine reads memory again after the delay, so writes made in the
                        // meantime are kept and only one entry is swapped.
                        scope.launch {
                            delay(config.calibrationProcessingDelayMillis)
                            setSpecialOpsMemory(
                                getSpecialOpsMemory().copy(
                                    calibrationBuffer = getCalibrationBuffer().mapIndexed { i, it ->
                                        if (i == calibrationIndex.toInt()) {
                                            calibration
                                        } else {
                                            it
                                        }
                                    }
                                )
                            )
                        }
                    }
                }

                is SetCommunicationInterval -> GenericResponse(
                    command.opCode,
                    SUCCESS
                ).also {
                    // Nothing is persisted and emission is left untouched when the requested
                    // interval equals the stored one. 0xFF is compared as sent, so it still
                    // rewrites and restarts even if the fastest interval is already stored.
                    if (getCgmMemory().communicationIntervalMinutes != command.minutes) {
                        // Interval 0 is stored as sent and stops emission instead of restarting
                        // it.
                        if (command.minutes == COMMUNICATION_INTERVAL_DISABLED) {
                            setCgmMemory(
                                getCgmMemory().copy(
                                    communicationIntervalMinutes = command.minutes
                                )
                            )
                            stopMeasurementEmission()
                        } else if (command.minutes == 0xFFu.toUByte()) {
                            // 0xFF requests the fastest possible interval
                            setCgmMemory(
                                getCgmMemory().copy(communicationIntervalMinutes = COMMUNICATION_INTERVAL_FASTEST)
                            )
                            restartMeasurementEmission()
                        } else {
                            // Any other value is stored as sent and emission restarts, so the new
                            // interval takes effect.
                            setCgmMemory(
                                getCgmMemory().copy(
                                    communicationIntervalMinutes = command.minutes
                                )
                            )
                            restartMeasurementEmission()
                        }
                    }
                }

                is SetHyperAlertLevel -> GenericResponse(
                    command.opCode,
                    SUCCESS
                ).also {
                    // The alert-level setters store the value as sent, without any range check
                    // here.
                    setSpecialOpsMemory(getSpecialOpsMemory().copy(hyperAlertLevel = command.value))
                }

                is SetHypoAlertLevel -> GenericResponse(
                    command.opCode,
                    SUCCESS
                ).also {
                    setSpecialOpsMemory(getSpecialOpsMemory().copy(hypoAlertLevel = command.value))
                }

                is SetPatientHighAlertLevel -> GenericResponse(
                    command.opCode,
                    SUCCESS
                ).also {
                    setSpecialOpsMemory(getSpecialOpsMemory().copy(patientHighAlertLevel = command.value))
                }

                is SetPatientLowAlertLevel -> GenericResponse(
                    command.opCode,
                    SUCCESS
                ).also {
                    setSpecialOpsMemory(getSpecialOpsMemory().copy(patientLowAlertLevel = command.value))
                }

                is SetRateOfDecreaseAlertLevel -> GenericResponse(
                    command.opCode,
                    SUCCESS
                ).also {
                    setSpecialOpsMemory(getSpecialOpsMemory().copy(rateOfDecreaseAlertLevel = command.value))
                }

                is SetRateOfIncreaseAlertLevel -> GenericResponse(
                    command.opCode,
                    SUCCESS
                ).also {
                    setSpecialOpsMemory(getSpecialOpsMemory().copy(rateOfIncreaseAlertLevel = command.value))
                }

                // Session start and stop only acknowledge; nothing is changed here.
                StartSession -> GenericResponse(command.opCode, SUCCESS)
                StopSession -> GenericResponse(command.opCode, SUCCESS)
                else -> GenericResponse(command.opCode, NOT_SUPPORTED)
            }
            else -> GenericResponse(command.opCode, responseCode)
        }
    }

    /**
     * A successful user calibration makes the sensor calibrated until its next calibration time.
     * With none, the sensor counts as calibrated only when the plan has no planned calibrations.
     */
    internal fun isCalibrated(runtime: Runtime = currentRuntime()): Boolean {
        return lastSuccessfulUserCalibration(runtime)?.value?.nextCalibrationTime?.runtime
            ?.let { it > runtime } ?: getCalibrationPlan().plannedCalibrations.isEmpty()
    }

    /**
     * Successful means a record number above zero and an empty status, so the zeroth entry and
     * pending or rejected entries never match.
     */
    private fun lastSuccessfulUserCalibration(inspected: Runtime) =
        getCalibrationBuffer().lastOrNull { it.at <= inspected && it.value.isSuccessful() }

    /**
     * This count is the index into plannedCalibrations for the upcoming calibration, both in
     * getCalibrationStatus and, plus one, in nextCalibrationTime.
     */
    private fun numSuccessfulUserCalibrations(inspected: Runtime) =
        getCalibrationBuffer().count { it.at <= inspected && it.value.isSuccessful() }

    /**
     * Throws NullPointerException when no entry is stamped at or before inspected. A record number
     * of 0 is returned through getZerothCalibration, so it carries the plan's first offset.
     */
    private fun lastCalibration(inspected: Runtime = currentRuntime()): Timed<Calibration> {
        return getCalibrationBuffer()
            .lastOrNull { it.at <= inspected }!!
            .let { if (it.value.dataRecordNumber == 0.toUShort()) getZerothCalibration() else it }
    }

    // The first buffer entry, reporting the first planned calibration after insertion as its next calibration time
    private fun getZerothCalibration(): Timed<Calibration> {
        // first() throws NoSuchElementException on an empty buffer.
        val calibration = getCalibrationBuffer().first()
        // The first planned entry must be AfterInsertion, or the cast throws ClassCastException;
        // an empty plan gives TimeOffset((-1).toUShort()).
        val nextCalibrationTime = getCalibrationPlan().plannedCalibrations.firstOrNull()
            ?.let { (it.requiredAt as AfterInsertion).offset } ?: TimeOffset((-1).toUShort())
        return calibration.copy(
            value = calibration.value.copy(nextCalibrationTime = nextCalibrationTime)
        )
    }

    /**
     * Computes the next calibration time for a calibration that is being stored, assuming it will
     * succeed.
     */
    private fun nextCalibrationTime(
        plan: CalibrationPlan,
        inspectedTime: Runtime = currentRuntime()
    ): TimeOffset {
        // The new calibration would be successful number n+1, so the planned entry at index n+1
        // gives the next time. Example: one prior success and a plan of two entries gives index 2,
        // which hits the early return.
        val nextCalibrationIndex = numSuccessfulUserCalibrations(inspectedTime) + 1
        if (nextCalibrationIndex >= plan.plannedCalibrations.size) {
            // With no further planned entry, TimeOffset((-1).toUShort()) is returned.
            return TimeOffset((-1).toUShort())
        }
        // AfterInsertion offsets are absolute; AfterLastSuccessfulCalibration offsets are added to
        // currentRuntime(), not to inspectedTime.
        val offset = when (val requiredAt = plan.plannedCalibrations[nextCalibrationIndex].requiredAt) {
            is AfterInsertion -> requiredAt.offset
            is AfterLastSuccessfulCalibration -> requiredAt.offset + currentRuntime().timeOffset
        }
        // The result is capped at TimeOffset((-1).toUShort()), the largest UShort offset.
        return min(offset, TimeOffset((-1).toUShort()))
    }

    /**
     * Used by every successful-calibration filter, so its rule also decides isCalibrated and the
     * plan index.
     */
    private fun Calibration.isSuccessful(): Boolean =
        dataRecordNumber > 0u && calibrationStatus.isEmpty()

    /**
     * Record number 0xFFFF selects the last entry at or before the current runtime, 0 selects the
     * zeroth entry, and any other number is looked up by exact dataRecordNumber.
     */
    private suspend fun calibrationResponse(call: GetCalibrationValue): Response {
        val calibration = when (call.recordNumber) {
            0xFFFFu.toUShort() -> lastCalibration()
            0u.toUShort() -> getZerothCalibration()
            else -> {
                getCalibrationBuffer().firstOrNull {
                    it.value.dataRecordNumber == call.recordNumber
                }
            }
        }

        // Only the exact-number lookup can come back null, and that case answers
        // PARAMETER_OUT_OF_RANGE.
        if (calibration == null) {
            return GenericResponse(call.opCode, PARAMETER_OUT_OF_RANGE)
        }

        // Once the session is stopped, the latest calibration reports no next calibration time
        val patchedCalibration = if (calibration.value.dataRecordNumber == getCalibrationBuffer().last().value.dataRecordNumber &&
            getStatus().sensorStatus.contains(Status.SESSION_STOPPED)
        ) {
            calibration.value.copy(
                nextCalibrationTime = TimeOffset((-1).toUShort())
            )
        } else {
            calibration.value
        }

        // Waits the configured delay before the callback shapes the returned calibration.
        delay(config.getCalibrationDelayMillis)

        return CalibrationValueResponse(
            callbacks.onGetCalibration(patchedCalibration)
        )
    }

    /**
     * Example: 0.8..1.2 times a value of 100 at scale 0 gives 80..120.
     */
    private fun times(range: ClosedRange<Double>, number: FixedPointNumber): ClosedRange<FixedPointNumber> =
        times(number, range.start)..times(number, range.endInclusive)

    /**
     * Multiplies the number's double value by the factor and by 10 to its scale, truncates toward
     * zero with toInt and keeps the same scale, so 101 × 0.8 at scale 0 becomes 80.
     */
    private fun times(number: FixedPointNumber, other: Double) =
        FixedPointNumber((10.0.pow(number.scale.toInt()) * (number.toDouble() * other)).toInt(), number.scale)

    companion object {
        // A stored interval of 0 marks emission as stopped.
        private const val COMMUNICATION_INTERVAL_DISABLED: UByte = 0u
        // 0xFF requests are stored as this value.
        private const val COMMUNICATION_INTERVAL_FASTEST: UByte = 1u

        // Absolute glucose bounds, checked before the relative range.
        private val CALIBRATION_GC_RANGE =
            FixedPointNumber(30, 0u)..FixedPointNumber(600, 0u)
        // Factors applied to the last measured glucose value to build the relative acceptance
        // range.
        private val CALIBRATION_GC_RELATIVE_RANGE =
            0.8..1.2
    }
}
