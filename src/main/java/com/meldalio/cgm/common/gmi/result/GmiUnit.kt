/*
 * Units for GMI. PERCENT is the only entry, and its multiplier of 1.0 makes it the base unit.
 */
package com.meldalio.cgm.common.gmi.result

import com.meldalio.measurement.UnitType

enum class GmiUnit(
    override val baseUnitMultiplier: Double
) : UnitType {
    PERCENT(1.0)
}
