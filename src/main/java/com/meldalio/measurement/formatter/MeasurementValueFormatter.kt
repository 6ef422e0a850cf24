package com.meldalio.measurement.formatter

import com.meldalio.measurement.Measurement
import com.meldalio.measurement.UnitType

/**
 * Formats a measurement's value in a given unit, with or without the unit text.
 */
public interface MeasurementValueFormatter<U : UnitType, M : Measurement<U>> {
    public fun formatValueOnly(value: M, unit: U): String

    public fun formatValueWithUnit(value: M, unit: U): String
}
