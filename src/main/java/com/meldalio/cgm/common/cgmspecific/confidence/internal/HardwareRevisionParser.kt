/*
 * Maps a hardware revision string to a CgmConfiguration. "Sim-" strings with a warm-up and
 * calibration entries are parsed field by field, other strings starting with "Simulator" get the
 * QA defaults, and all others get the production defaults.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.server.calibration.CalibrationPlan
import com.meldalio.bluecandy.service.cgm.server.calibration.PlannedCalibration
import com.meldalio.bluecandy.service.cgm.server.calibration.PlannedCalibrationRequiredAt

internal object HardwareRevisionParser {
    private const val SIMULATOR_HARDWARE_REVISION = "Simulator"
    /**
     * Group 1 is the warm-up in minutes and group 2 is the whole run of calibration entries, e.g.
     * "Sim-60-i120|30-c720|60" gives "60" and "-i120|30-c720|60".
     */
    private val HARDWARE_REVISION_REGEX = Regex("""^Sim-(\d+)((?:-([ci])(\d+)\|(\d+))*)$""")
    private const val CALIBRATION_SEPARATOR = "-"
    private const val CALIBRATION_REGEX_STRING = """([ci])(\d+)\|(\d+)"""
    private val CALIBRATION_REGEX = Regex(CALIBRATION_REGEX_STRING)

    fun parse(hardwareVersion: String): CgmConfiguration {
        return if (HARDWARE_REVISION_REGEX.matches(hardwareVersion)) {
            val matchResult = HARDWARE_REVISION_REGEX.find(hardwareVersion)!!

            // toUShort throws NumberFormatException for digit runs above 65535, which the regex
            // still accepts.
            val warmUpTimeMin = matchResult.groupValues[1].toUShort()

            // Splitting "-i120|30-c720|60" on "-" yields a leading empty piece, which the filter
            // drops; with no entries the plan list is empty.
            val calibrationsRawList = matchResult.groupValues[2]
                .split(CALIBRATION_SEPARATOR)
                .filter { it.isNotBlank() }

            val calibrationPlanList = calibrationsRawList.map { rawCalibration ->
                val calibrationMatchResult = CALIBRATION_REGEX.find(rawCalibration)!!

                // "i" makes the offset count from insertion, and "c", the only other letter the
                // regex allows, makes it count from the last successful calibration.
                val calibration = when (calibrationMatchResult.groupValues[1]) {
                    "i" -> PlannedCalibrationRequiredAt.AfterInsertion(TimeOffset(calibrationMatchResult.groupValues[2].toUShort()))
                    else -> PlannedCalibrationRequiredAt.AfterLastSuccessfulCalibration(TimeOffset(calibrationMatchResult.groupValues[2].toUShort()))
                }

                PlannedCalibration(
                    requiredAt = calibration,
                    recommendationPeriodMinutes = calibrationMatchResult.groupValues[3].toUShort(),
                )
            }

            CgmConfiguration(
                warmupDuration = TimeOffset(warmUpTimeMin),
                calibrationPlan = CalibrationPlan(calibrationPlanList),
            )
        } else {
            // A "Sim-" string that fails the full pattern, such as "Sim-x", does not start with
            // "Simulator" and gets production defaults.
            if (hardwareVersion.startsWith(SIMULATOR_HARDWARE_REVISION)) {
                CgmConfiguration(
                    warmupDuration = CgmConfiguration.QA_WARMUP_DURATION,
                    calibrationPlan = CgmConfiguration.QA_CALIBRATION_PLAN,
                )
            } else {
                CgmConfiguration(
                    warmupDuration = CgmConfiguration.PRODUCTION_WARMUP_DURATION,
                    calibrationPlan = CgmConfiguration.PRODUCTION_CALIBRATION_PLAN,
                )
            }
        }
    }
}
