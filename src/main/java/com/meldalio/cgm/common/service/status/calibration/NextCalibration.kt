/*
 * Marks when a calibration is next due: never, or at a recommended time and a later required time.
 */
package com.meldalio.cgm.common.service.status.calibration

import java.time.ZonedDateTime

sealed interface NextCalibration {

    data object Never : NextCalibration

    data class RequiredAt(
        val recommendedAt: ZonedDateTime,
        val requiredAt: ZonedDateTime,
    ) : NextCalibration
}
