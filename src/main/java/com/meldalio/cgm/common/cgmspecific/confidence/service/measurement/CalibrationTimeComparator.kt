/*
 * Orders calibrations by ascending time with compareValues, which places a null time before any
 * non-null time.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.cgm.common.service.measurement.CgmCalibration

internal class CalibrationTimeComparator : Comparator<CgmCalibration> {
    override fun compare(
        a: CgmCalibration,
        b: CgmCalibration,
    ): Int {
        return compareValues(a.time, b.time)
    }
}
