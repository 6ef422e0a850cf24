/*
 * Describes a calibration schedule as an ordered list of planned steps and defines two preset
 * schedules. Both presets start with one step timed from insertion with a zero recommendation
 * period, then steps timed from the last successful calibration.
 */
package com.meldalio.bluecandy.service.cgm.server.calibration

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset

/**
 * Data class equality compares the list, so two plans are equal only when they hold equal steps in
 * the same order.
 */
data class CalibrationPlan(
    val plannedCalibrations: List<PlannedCalibration>,
)

/**
 * Public preset with two steps: 720 after insertion, then 180 after the last successful
 * calibration with a 150 recommendation period.
 */
val NEW_DEFAULT_CALIBRATION_PLAN = CalibrationPlan(
    plannedCalibrations = listOf(
        PlannedCalibration(
            requiredAt = PlannedCalibrationRequiredAt.AfterInsertion(TimeOffset(720u)), // 12 hours
            recommendationPeriodMinutes = 0u,
        ),
        PlannedCalibration(
            requiredAt = PlannedCalibrationRequiredAt.AfterLastSuccessfulCalibration(TimeOffset(180u)), // 3 hours
            recommendationPeriodMinutes = 150u, // 2.5 hours
        ),
    ),
)

/**
 * Module-internal preset with four steps; its three follow-up steps share a 60 recommendation
 * period while their offsets rise 120, 480, 720.
 */
internal val OLD_DEFAULT_CALIBRATION_PLAN = CalibrationPlan(
    plannedCalibrations = listOf(
        PlannedCalibration(
            requiredAt = PlannedCalibrationRequiredAt.AfterInsertion(TimeOffset(120u)),// 2 hours
            recommendationPeriodMinutes = 0u,
        ),
        PlannedCalibration(
            requiredAt = PlannedCalibrationRequiredAt.AfterLastSuccessfulCalibration(TimeOffset(120u)), // 2 hours
            recommendationPeriodMinutes = 60u, // 1 hour
        ),
        PlannedCalibration(
            requiredAt = PlannedCalibrationRequiredAt.AfterLastSuccessfulCalibration(TimeOffset(480u)), // 8 hours
            recommendationPeriodMinutes = 60u, // 1 hour
        ),
        PlannedCalibration(
            requiredAt = PlannedCalibrationRequiredAt.AfterLastSuccessfulCalibration(TimeOffset(720u)), // 12 hours
            recommendationPeriodMinutes = 60u, // 1 hour
        ),
    ),
)
