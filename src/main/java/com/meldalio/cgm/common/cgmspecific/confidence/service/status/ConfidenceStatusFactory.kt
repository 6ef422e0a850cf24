/*
 * Builds a CgmStatus snapshot for a CGM session from the sensor's status flag set, the session
 * timing values and the calibration records. createCgmStatus is the single entry point: it derives
 * the device state, calibration state and next-calibration timing from the flags, then turns
 * session-relative TimeOffset values into absolute times anchored at the session start. The warmup
 * duration and the calibration plan are read through the supplied lambdas on every use, so new
 * values are picked up without rebuilding the factory. SESSION_STOPPED marks end of life, which
 * changes how the session end time and the next-measurement time are computed.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.bluecandy.api.BitField
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.measurement.compareTo
import com.meldalio.bluecandy.service.cgm.measurement.minus
import com.meldalio.bluecandy.service.cgm.measurement.rem
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration
import com.meldalio.bluecandy.service.cgm.server.calibration.CalibrationPlan
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.bluecandy.service.cgm.status.Status
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.time.toZonedDateTime
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.toZonedDateTime
import com.meldalio.cgm.common.service.status.CalibrationState
import com.meldalio.cgm.common.service.status.CgmStatus
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.service.status.EndOfLifeReason
import com.meldalio.cgm.common.service.status.ErrorReason
import com.meldalio.cgm.common.service.status.WarningReason
import com.meldalio.cgm.common.service.status.calibration.NextCalibration

import java.time.Duration
import java.time.ZonedDateTime

class ConfidenceStatusFactory(
    private val getWarmupDuration: () -> TimeOffset,
    private val getCalibrationPlan: () -> CalibrationPlan,
) {
    fun createCgmStatus(
        status: Set<Status>,
        timeOffset: TimeOffset,
        sessionStartTime: CgmSessionStartTime,
        sessionRunTime: UShort,
        successfulCalibrations: Int,
        initialCalibration: Calibration,
        mostRecentCalibration: Calibration,
        mostRecentMeasurementTimeOffset: TimeOffset?,
        communicationInterval: UByte,
    ): CgmStatus {
        val deviceState = deviceState(status, timeOffset, sessionStartTime)
        val calibrationState = calibrationState(status, initialCalibration, timeOffset)
        val isCalibrationRequired = status.has(Status.CALIBRATION_REQUIRED)
        val nextCalibration = nextCalibration(
            status,
            sessionStartTime,
            successfulCalibrations,
            mostRecentCalibration,
        )

        // The result is the number of planned calibrations minus the successful ones and is not
        // clamped, so 3 planned and 4 successful gives -1.
        val remainingCalibrations = getCalibrationPlan()
            .plannedCalibrations.size - successfulCalibrations

        // sessionRunTime is taken as hours here and again in calculateSessionEndTime, so both
        // values agree.
        val sessionDuration = Duration.ofHours(sessionRunTime.toLong())
        val sessionStartZonedDateTime = sessionStartTime.toZonedDateTime()
        val isEoL = deviceState is DeviceState.EndOfLife
        // The zero fallback only matters at end of life, where a session with no measurement ends
        // exactly at its start time.
        val sessionEndTime = calculateSessionEndTime(
            isEoL,
            sessionStartTime,
            sessionRunTime,
            mostRecentMeasurementTimeOffset ?: TimeOffset(0u),
        )

        // Without a recent measurement, round the current offset down to the communication interval
        val lastTimeOffset = mostRecentMeasurementTimeOffset ?: run {
            // For example, an offset of 37 minutes with a 5-minute interval leaves a remainder of
            // 2, so the last offset becomes 35.
            val remainder = timeOffset % communicationInterval.toUShort()
            timeOffset - remainder
        }
        // Continuing the example, an offset of 35 and an interval of 5 give an expected
        // measurement 40 minutes after session start, or null at end of life.
        val expectedNextMeasurementTime = expectedNextMeasurementTime(
            isEoL,
            sessionStartTime,
            lastTimeOffset,
            communicationInterval,
        )

        return CgmStatus(
            deviceState = deviceState,
            calibrationState = calibrationState,
            calibrationRequired = isCalibrationRequired,
            nextCalibration = nextCalibration,
            successfulCalibrations = successfulCalibrations,
            remainingCalibrations = remainingCalibrations,
            sessionStart = sessionStartZonedDateTime,
            sessionEnd = sessionEndTime,
            expectedSessionRuntime = sessionDuration,
            expectedNextMeasurementTime = expectedNextMeasurementTime,
        )
    }

    private fun nextCalibration(
        status: Set<Status>,
        sessionStartTime: CgmSessionStartTime,
        successfulCalibrations: Int,
        mostRecentCalibrationState: Calibration,
    ): NextCalibration {
        // A stopped session never needs calibration, whatever the calibration record says.
        if (status.has(Status.SESSION_STOPPED)) {
            return NextCalibration.Never
        }
        // A nextCalibrationTime of UShort.MAX_VALUE minutes yields Never, and any smaller value is
        // used as a real offset from session start.
        return if (mostRecentCalibrationState.nextCalibrationTime.minutes < UShort.MAX_VALUE) {
            val nextCalibration = mostRecentCalibrationState.nextCalibrationTime.toZonedDateTime(sessionStartTime)
            // The plan is indexed by the success count, so after 2 successes the third planned
            // entry applies. Past the end of the plan, getOrNull returns null and the recommended
            // time equals the required time.
            val plannedCalibration = getCalibrationPlan().plannedCalibrations
                .getOrNull(successfulCalibrations)
            val recommendAt = plannedCalibration?.recommendationPeriodMinutes?.let {
                Duration.ofMinutes(it.toLong())
            }?.let {
                // For example, a calibration required at 10:00 with a 30-minute recommendation
                // period is recommended from 09:30.
                nextCalibration.minus(it)
            } ?: nextCalibration

            NextCalibration.RequiredAt(recommendAt, nextCalibration)
        } else {
            NextCalibration.Never
        }
    }

    /**
     * The checks run in a fixed order: stopped, then warmup, then in use. A session stopped during
     * warmup therefore reports end of life.
     */
    private fun deviceState(status: Set<Status>, timeOffset: TimeOffset, sessionStartTime: CgmSessionStartTime): DeviceState {
        return if (status.isEndOfLife) {
            status.endOfLifeState
        } else if (timeOffset.isInWarmup()) {
            getWarmupState(sessionStartTime)
        } else {
            status.inUseState
        }
    }

    /**
     * A malfunction produces exactly one error. A temperature flag or a range flag counts only
     * when its opposite flag is absent, and any other combination gives UNKNOWN.
     */
    private val Set<Status>.inUseState: DeviceState.InUse
        get() {
            val warnings = mutableSetOf<WarningReason>()
            val errors = mutableSetOf<ErrorReason>()

            if (has(Status.SENSOR_MALFUNCTION)) {
                if (has(Status.SENSOR_TEMPERATURE_TOO_LOW) && !has(Status.SENSOR_TEMPERATURE_TOO_HIGH)) {
                    errors.add(ErrorReason.TOO_COLD)
                } else if (has(Status.SENSOR_TEMPERATURE_TOO_HIGH) && !has(Status.SENSOR_TEMPERATURE_TOO_LOW)) {
                    errors.add(ErrorReason.TOO_HOT)
                } else if (has(Status.SENSOR_RESULT_LOWER_THAN_DEVICE_CAN_PROCESS) &&
                    !has(Status.SENSOR_RESULT_HIGHER_THAN_DEVICE_CAN_PROCESS)
                ) {
                    errors.add(ErrorReason.VALUE_LOWER_THAN_MEASURABLE)
                } else if (has(Status.SENSOR_RESULT_HIGHER_THAN_DEVICE_CAN_PROCESS) &&
                    !has(Status.SENSOR_RESULT_LOWER_THAN_DEVICE_CAN_PROCESS)
                ) {
                    errors.add(ErrorReason.VALUE_HIGHER_THAN_MEASURABLE)
                } else {
                    errors.add(ErrorReason.UNKNOWN)
                }
            }

            if (has(Status.DEVICE_BATTERY_LOW)) {
                warnings.add(WarningReason.BATTERY_LOW)
            }

            // The range flags raise warnings even without a malfunction. When an error also
            // exists, the error wins and these warnings are dropped.
            if (has(Status.SENSOR_RESULT_LOWER_THAN_DEVICE_CAN_PROCESS) &&
                has(Status.SENSOR_RESULT_HIGHER_THAN_DEVICE_CAN_PROCESS)
            ) {
                warnings.add(WarningReason.UNKNOWN)
            } else if (has(Status.SENSOR_RESULT_LOWER_THAN_DEVICE_CAN_PROCESS)) {
                warnings.add(WarningReason.VALUE_LOWER_THAN_MEASURABLE)
            } else if (has(Status.SENSOR_RESULT_HIGHER_THAN_DEVICE_CAN_PROCESS)) {
                warnings.add(WarningReason.VALUE_HIGHER_THAN_MEASURABLE)
            }

            // The reason with the lowest ordinal takes precedence
            return if (errors.isNotEmpty()) {
                DeviceState.InUse.Error(errors.minBy { it.ordinal })
            } else if (warnings.isNotEmpty()) {
                DeviceState.InUse.Warning(warnings.minBy { it.ordinal })
            } else {
                DeviceState.InUse.Ok
            }
        }

    /**
     * Any one of the four fault flags makes the end-of-life reason FAULT. Otherwise the session
     * ended regularly.
     */
    private val Set<Status>.endOfLifeState: DeviceState.EndOfLife
        get() {
            val isFault = has(Status.SENSOR_MALFUNCTION) ||
                has(Status.DEVICE_BATTERY_LOW) ||
                has(Status.GENERAL_DEVICE_FAULT_OCCURRED_IN_SENSOR) ||
                has(Status.SENSOR_TYPE_INCORRECT_FOR_DEVICE)
            return if (isFault) {
                DeviceState.EndOfLife(EndOfLifeReason.FAULT)
            } else {
                DeviceState.EndOfLife(EndOfLifeReason.REGULAR)
            }
        }

    /**
     * The warmup end is the session start plus the current warmup duration.
     */
    private fun getWarmupState(sessionStartTime: CgmSessionStartTime): DeviceState.WarmUp {
        val wu = warmupDuration().toZonedDateTime(sessionStartTime)
        return DeviceState.WarmUp(wu)
    }

    private fun warmupDuration(): TimeOffset = getWarmupDuration()

    private fun calibrationState(
        status: Set<Status>,
        initialCalibrationState: Calibration,
        timeOffset: TimeOffset,
    ): CalibrationState {
        // CALIBRATION_NOT_ALLOWED is checked before SESSION_STOPPED. If the initial calibration's
        // next time is still ahead, for example 60 against a current offset of 30, the result is
        // NOT_ALLOWED. At an offset of 90 with required or recommended set, the result is
        // TEMPORARILY_NOT_ALLOWED.
        return if (status.has(Status.CALIBRATION_NOT_ALLOWED)) {
            if (status.has(Status.CALIBRATION_REQUIRED) &&
                initialCalibrationState.nextCalibrationTime > timeOffset
            ) {
                CalibrationState.NOT_ALLOWED
            } else if (status.has(Status.CALIBRATION_REQUIRED) ||
                status.has(Status.CALIBRATION_RECOMMENDED)
            ) {
                CalibrationState.TEMPORARILY_NOT_ALLOWED
            } else {
                CalibrationState.NOT_ALLOWED
            }
        } else if (status.has(Status.SESSION_STOPPED)) {
            CalibrationState.NOT_ALLOWED
        } else {
            CalibrationState.ALLOWED
        }
    }

    /**
     * This restricts contains to BitField element types so it reads like a flag test.
     */
    private fun <T : BitField> Collection<T>.has(element: T) = contains(element)
    /**
     * The comparison is strict, so an offset equal to the warmup duration already counts as past
     * warmup.
     */
    private fun TimeOffset.isInWarmup(): Boolean {
        return this < warmupDuration()
    }

    private val Set<Status>.isEndOfLife: Boolean
        get() = this.has(Status.SESSION_STOPPED)

    /**
     * The time is the last measurement offset converted to a date-time, plus the interval in
     * minutes.
     */
    private fun expectedNextMeasurementTime(
        isEoL: Boolean,
        sessionStartTime: CgmSessionStartTime,
        mostRecentMeasurementTimeOffset: TimeOffset,
        communicationInterval: UByte,
    ): ZonedDateTime? {
        return if (isEoL) {
            null
        } else {
            mostRecentMeasurementTimeOffset
                .toZonedDateTime(sessionStartTime)
                .plusMinutes(communicationInterval.toLong())
        }
    }

    /**
     * At end of life, the session ends at the offset of the last measurement. Otherwise it ends
     * after the full run time, so 336 hours places the end 14 days after the start.
     */
    private fun calculateSessionEndTime(
        isEoL: Boolean,
        sessionStartTime: CgmSessionStartTime,
        sessionRunTime: UShort,
        mostRecentMeasurementTimeOffsetOrZero: TimeOffset,
    ): ZonedDateTime = sessionStartTime.toZonedDateTime()
        .plus(
            if (isEoL) {
                Duration.ofMinutes(mostRecentMeasurementTimeOffsetOrZero.minutes.toLong())
            } else {
                Duration.ofHours(sessionRunTime.toLong())
            },
        )
}
