/*
 * Derives the wire flag set from a measurement's content, so the flags are never stored on the
 * value and are rebuilt on each access.
 */
@file:JvmName("CgmMeasurementKt")

package com.meldalio.bluecandy.service.cgm.measurement

import com.meldalio.bluecandy.service.cgm.util.containsCalTemp
import com.meldalio.bluecandy.service.cgm.util.containsStatus
import com.meldalio.bluecandy.service.cgm.util.containsWarning
import com.meldalio.datatype.safety.SafeMeasurement

/**
 * Trend and quality add their flag when they are not NotPresent; each status-octet flag is added
 * when the matching contains helper reports true for the status set.
 */
val CgmMeasurement.flags: Set<Flag> get() = setOfNotNull(
    if(this.trend !is SafeMeasurement.NotPresent) { Flag.CGM_TREND_INFORMATION_PRESENT } else { null },
    if(this.quality !is SafeMeasurement.NotPresent) { Flag.CGM_QUALITY_PRESENT } else { null },
    if(this.sensorStatusAnnunciation.containsStatus) { Flag.SENSOR_STATUS_ANNUNCIATION_FIELD_STATUS_OCTET_PRESENT } else { null },
    if(this.sensorStatusAnnunciation.containsCalTemp) { Flag.SENSOR_STATUS_ANNUNCIATION_FIELD_CAL_TEMP_OCTET_PRESENT } else { null },
    if(this.sensorStatusAnnunciation.containsWarning) { Flag.SENSOR_STATUS_ANNUNCIATION_FIELD_WARNING_OCTET_PRESENT } else { null },
)
