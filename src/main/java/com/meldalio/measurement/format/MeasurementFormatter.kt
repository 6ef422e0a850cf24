package com.meldalio.measurement.format

/**
 * Formats a measurement into its value text and unit text.
 */
interface MeasurementFormatter<Measurement> {
    fun format(measurement: Measurement): FormattedMeasurement
}

/**
 * Returns a formatted measurement as a single string.
 *
 * @param valueUnitSeparator The separator between the measurement value and the measurement unit.
 * By default, a single space is used.
 * @param unitPlacement Specifies where the unit should be placed, before or after the value.
 */
fun FormattedMeasurement.formatWithUnit(
    valueUnitSeparator: String = " ",
    unitPlacement: UnitPlacement = UnitPlacement.APPEND_UNIT,
): String {
    // The exhaustive when means any new UnitPlacement value needs its own branch here.
    return when(unitPlacement) {
        // For example, value "5.5" with a space separator gives "5.5" followed by a space and the
        // unit.
        UnitPlacement.APPEND_UNIT -> "$value$valueUnitSeparator$unit"
        UnitPlacement.PREPEND_UNIT -> "$unit$valueUnitSeparator$value"
    }
}
