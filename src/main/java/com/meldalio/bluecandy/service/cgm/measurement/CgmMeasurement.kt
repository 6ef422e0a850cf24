/*
 * Holds one decoded continuous glucose measurement with its time offset, sensor status set and
 * optional trend and quality values.
 */
package com.meldalio.bluecandy.service.cgm.measurement

import com.meldalio.bluecandy.service.cgm.status.Status
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeGlucoseQuality
import com.meldalio.datatype.safety.SafeGlucoseTrend
import com.meldalio.datatype.safety.SafeMeasurement

data class CgmMeasurement (
    val glucoseConcentration: SafeMeasurement<SafeGlucoseConcentration>,
    val timeOffset: TimeOffset,
    val sensorStatusAnnunciation: Set<Status>,
    val trend: SafeMeasurement<SafeGlucoseTrend>,
    val quality: SafeMeasurement<SafeGlucoseQuality>
){
    init {
        // The concentration is mandatory while trend and quality may be NotPresent, so building a
        // measurement without a concentration throws IllegalArgumentException.
        require(glucoseConcentration !is SafeMeasurement.NotPresent)
    }
}
