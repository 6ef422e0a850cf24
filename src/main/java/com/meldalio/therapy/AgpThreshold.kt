/*
 * Fixed glucose cut-offs in mg/dL for the very low, low, high and very high bands, in rising
 * order.
 */
package com.meldalio.therapy

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.mgdl

object AgpThreshold {
    val VERY_LOW: GlucoseConcentration = 54.mgdl
    val LOW: GlucoseConcentration = 70.mgdl
    val HIGH: GlucoseConcentration = 180.mgdl
    val VERY_HIGH: GlucoseConcentration = 250.mgdl
}
