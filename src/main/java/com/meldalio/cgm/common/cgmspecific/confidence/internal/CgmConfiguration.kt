/*
 * Pairs a sensor warm-up duration with a calibration plan, and keeps two ready-made pairs:
 * production values and much shorter QA values with the same structure. In each plan, the first
 * calibration is due at a fixed offset after insertion. After that, calibrations recur relative to
 * the last successful calibration.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.server.calibration.CalibrationPlan
import com.meldalio.bluecandy.service.cgm.server.calibration.PlannedCalibration
import com.meldalio.bluecandy.service.cgm.server.calibration.PlannedCalibrationRequiredAt

internal data class CgmConfiguration(
    val warmupDuration: TimeOffset,
    val calibrationPlan: CalibrationPlan
) {
    companion object {
        internal val PRODUCTION_WARMUP_DURATION = TimeOffset(60u)
        /**
         * The insertion-anchored entry at 720 has a zero recommendation period. The recurring
         * entry at 180 after the last success carries a recommendation period of 150.
         */
        internal val PRODUCTION_CALIBRATION_PLAN = CalibrationPlan(
            plannedCalibrations = listOf(
                PlannedCalibration(
                    requiredAt = PlannedCalibrationRequiredAt.AfterInsertion(TimeOffset(720u)),
                    recommendationPeriodMinutes = 0u
                ),
                PlannedCalibration(
                    requiredAt = PlannedCalibrationRequiredAt.AfterLastSuccessfulCalibration(TimeOffset(180u)),
                    recommendationPeriodMinutes = 150u
                ),
            )
        )

        /**
         * QA shortens every timing: warm-up 7, first calibration 10 after insertion, then every 10
         * after the last success with a recommendation period of 6.
         */
        internal val QA_WARMUP_DURATION = TimeOffset(7u)
        internal val QA_CALIBRATION_PLAN = CalibrationPlan(
            plannedCalibrations = listOf(
                PlannedCalibration(
                    requiredAt = PlannedCalibrationRequiredAt.AfterInsertion(TimeOffset(10u)),
                    recommendationPeriodMinutes = 0u
                ),
                PlannedCalibration(
                    requiredAt = PlannedCalibrationRequiredAt.AfterLastSuccessfulCalibration(TimeOffset(10u)),
                    recommendationPeriodMinutes = 6u
                )
            )
        )
    }
}
