/*
 * Turns a weight into a formatted number and unit label, always in the one unit fixed at
 * construction. The number comes from to(inUnit) rendered by the given NumberFormat, so rounding
 * and separators follow that format.
 */
package com.meldalio.logbook.common.measurement.weight.format

import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.measurement.format.FormattedMeasurement
import com.meldalio.measurement.format.MeasurementFormatter

import java.text.NumberFormat

class WeightFormatter(
    private val numberFormat: NumberFormat,
    private val inUnit: WeightUnit,
    private val unitFormatter: WeightUnitFormatter,
) : MeasurementFormatter<Weight> {

    override fun format(measurement: Weight): FormattedMeasurement {
        val value = numberFormat.format(
            measurement.to(inUnit),
        )
        // The label is derived from inUnit, not from the measurement's own unit, so it always
        // matches the converted number.
        val formattedUnit = unitFormatter.format(inUnit)
        return FormattedMeasurement(value, formattedUnit)
    }
}
