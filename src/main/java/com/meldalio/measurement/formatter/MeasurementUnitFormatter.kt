package com.meldalio.measurement.formatter

import com.meldalio.measurement.UnitType

/**
 * Gives the display text of a unit, such as "mg/dL".
 */
public interface MeasurementUnitFormatter<U : UnitType> {
    public fun formatUnit(unit: U): String
}
