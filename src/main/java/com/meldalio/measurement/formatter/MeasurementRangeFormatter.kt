package com.meldalio.measurement.formatter

import com.meldalio.measurement.Measurement
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.UnitType

/**
 * Formats a range of measurements in a given unit, with or without the unit text.
 */
public interface MeasurementRangeFormatter<U : UnitType, M : Measurement<U>> {
    public fun formatRangeOnly(range: MeasurementRange<U, M>, unit: U): String

    public fun formatRangeWithUnit(range: MeasurementRange<U, M>, unit: U): String
}
