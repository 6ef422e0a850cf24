/*
 * Unit for GMI values: only percent, with base multiplier 1.0.
 */
package com.meldalio.cgm.feature.gmi

import com.meldalio.measurement.UnitType

enum class GmiUnit(
    override val baseUnitMultiplier: Double,
) : UnitType {
    PERCENT(1.0),
}
