/*
 * Each unit carries its size in centimeters, so CM is the base with multiplier 1.
 */
package com.meldalio.logbook.common.measurement.height

import com.meldalio.measurement.UnitType

enum class HeightUnit(override val baseUnitMultiplier: Double) : UnitType {
    CM(1.0),
    FT(30.479999953670397),
    IN(2.54000508001016);
}
