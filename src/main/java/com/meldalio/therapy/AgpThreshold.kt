package com.meldalio.therapy

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.getMgdl

object AgpThreshold {
    /**
     * Glucose bounds in mg/dL, ascending from VERY_LOW to VERY_HIGH.
     */
    val VERY_LOW: GlucoseConcentration = 54.getMgdl()
    val LOW: GlucoseConcentration = 70.getMgdl()
    val HIGH: GlucoseConcentration = 180.getMgdl()
    val VERY_HIGH: GlucoseConcentration = 250.getMgdl()
}
