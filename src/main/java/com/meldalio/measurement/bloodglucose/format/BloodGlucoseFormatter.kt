/*
 * Formats blood-glucose values as text in one fixed concentration unit. A single measurement
 * becomes a value and unit pair, while a range becomes one string. Each value is converted with
 * to(unit) and then rendered by the injected number format, so that format sets the fraction
 * digits.
 */
package com.meldalio.measurement.bloodglucose.format

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.measurement.format.FormattedMeasurement
import com.meldalio.measurement.format.MeasurementFormatter
import java.text.NumberFormat

class BloodGlucoseFormatter(
    private val decimalFormat: NumberFormat,
    private val unitFormatter: BloodGlucoseUnitFormatter,
    private val unit: BloodGlucoseConcentration,
) : MeasurementFormatter<BloodGlucose> {

    override fun format(measurement: BloodGlucose): FormattedMeasurement {
        val value = measurement.to(unit)
        val formattedValue = decimalFormat.format(value)
        val formattedUnit = unitFormatter.format(unit)
        return FormattedMeasurement(formattedValue, formattedUnit)
    }

    /**
     * The unit label appears once, after the end value. For example, with no fraction digits, 70
     * to 180 gives "70 - 180", then the separator, then the unit text.
     */
    fun format(
        range: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>,
        valueUnitSeparator: String = " ",
    ): String {
        val formattedUnit = valueUnitSeparator + unitFormatter.format(unit)
        return decimalFormat.format(range.start.to(unit)) +
                " - " +
                decimalFormat.format(range.endInclusive.to(unit)) +
                formattedUnit
    }
}
