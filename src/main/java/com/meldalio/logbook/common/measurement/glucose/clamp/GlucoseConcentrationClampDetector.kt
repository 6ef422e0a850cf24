/*
 * Classifies a nullable glucose value against fixed clamp limits. Under 20 mg/dL gives LO and over
 * 600 mg/dL gives HI. Null, NaN and anything in between, including both limits, give NONE.
 */
package com.meldalio.logbook.common.measurement.glucose.clamp

import com.meldalio.measurement.glucose.GlucoseConcentration

fun GlucoseConcentration?.getClampThreshold(): ClampThreshold =
    if (this == null || this.isNaN) {
        ClampThreshold.NONE
    } else {
        when {
            this < LOW_CLAMP_THRESHOLD -> ClampThreshold.LO
            this > HIGH_CLAMP_THRESHOLD -> ClampThreshold.HI
            else -> ClampThreshold.NONE
        }
    }

private val LOW_CLAMP_THRESHOLD = GlucoseConcentration.fromMgDl(20f)
private val HIGH_CLAMP_THRESHOLD = GlucoseConcentration.fromMgDl(600f)
