/*
 * Pairs a due-time rule with a recommendation period held as an unsigned short, so 0 to 65535
 * minutes.
 */
package com.meldalio.bluecandy.service.cgm.server.calibration

data class PlannedCalibration(
    val requiredAt: PlannedCalibrationRequiredAt,
    val recommendationPeriodMinutes: UShort,
)
