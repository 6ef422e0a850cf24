/*
 * Sorts a glucose reading into clamped low (under 20 mg/dL), clamped high (over 600 mg/dL) or
 * neither; null gives NONE.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.logic

import com.meldalio.measurement.bloodglucose.BloodGlucose

private val LOW_CLAMP_THRESHOLD = BloodGlucose.fromMgDl(20F)
private val HIGH_CLAMP_THRESHOLD = BloodGlucose.fromMgDl(600F)

fun BloodGlucose?.getClampThreshold(): ClampThreshold {
    if (this == null) return ClampThreshold.NONE

    return when {
        // Both tests are strict, so exactly 20 or 600 mg/dL gives NONE.
        this < LOW_CLAMP_THRESHOLD ->
            ClampThreshold.LO

        this > HIGH_CLAMP_THRESHOLD ->
            ClampThreshold.HI

        else ->
            ClampThreshold.NONE
    }
}
