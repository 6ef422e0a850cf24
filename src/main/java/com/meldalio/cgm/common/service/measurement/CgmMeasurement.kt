/*
 * Holds one CGM reading as an immutable record: concentration, trend and quality each wrapped in
 * SafeMeasurement, plus time, trend direction, status and communication interval.
 */
package com.meldalio.cgm.common.service.measurement

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.service.measurement.status.CgmMeasurementStatus
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeGlucoseQuality
import com.meldalio.datatype.safety.SafeGlucoseTrend
import com.meldalio.datatype.safety.SafeMeasurement
import java.time.ZonedDateTime

/**
 * minutesFromCgmStart is a UShort, so it spans 0 to 65535 minutes, about 45.5 days, after the CGM
 * start.
 */
data class CgmMeasurement(
    val id: CgmMeasurementId,
    val minutesFromCgmStart: UShort,
    val time: ZonedDateTime,
    val glucoseConcentration: SafeMeasurement<SafeGlucoseConcentration>,
    val trend: SafeMeasurement<SafeGlucoseTrend>,
    val trendDirection: TrendDirection,
    val quality: SafeMeasurement<SafeGlucoseQuality>,
    val status: CgmMeasurementStatus,
    val communicationInterval: UShort,
)
