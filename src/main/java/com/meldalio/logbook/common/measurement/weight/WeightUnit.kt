/*
 * Weight units with their factor to kilograms. One pound equals 1/2.20462 kg.
 */
package com.meldalio.logbook.common.measurement.weight

import com.meldalio.measurement.UnitType

private const val LB_TO_KG_DIVISOR = 2.20462

enum class WeightUnit(
    override val baseUnitMultiplier: Double
) : UnitType {
    KG(1.0),
    LB(1.0 / LB_TO_KG_DIVISOR)
}
