/*
 * Single volume unit, MILLIS, with a base multiplier of 1.0.
 */
package com.meldalio.cgm.feature.prediction.android.message.format

import com.meldalio.measurement.UnitType

enum class VolumeUnit : UnitType {
    MILLIS;

    override val baseUnitMultiplier: Double = 1.0
}
