/*
 * Fluid volume as a Measurement in VolumeUnit, created with a fixed precision of 0.01.
 */
package com.meldalio.cgm.feature.prediction.android.message.format

import com.meldalio.measurement.Measurement

class Volume(
    value: Double,
    unit: VolumeUnit,
) : Measurement<VolumeUnit>(value, unit, precision = PRECISION) {
    companion object {
        private const val PRECISION = 0.01
    }
}
