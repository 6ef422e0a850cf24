/*
 * Holds one calibration as an immutable record with a safety-typed concentration, zoned time, and
 * separate result and trust statuses.
 */
package com.meldalio.cgm.common.service.measurement

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationResultStatus
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationTrustStatus
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import java.time.ZonedDateTime

/**
 * As a data class, equality compares all five fields, so the same id with a changed trust status
 * is unequal.
 */
data class CgmCalibration(
    val id: CgmCalibrationId,
    val glucoseConcentration: SafeGlucoseConcentration,
    val time: ZonedDateTime,
    val status: CgmCalibrationResultStatus,
    val trustStatus: CgmCalibrationTrustStatus,
)
