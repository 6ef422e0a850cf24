/*
 * Formats a Carbs measurement in the store's current therapy display unit and pairs the number
 * with that unit's short symbol. The number format is rebuilt on every call from the current unit
 * and locale.
 */
package com.meldalio.logbook.common.measurement.carbs

import com.meldalio.measurement.format.FormattedMeasurement
import com.meldalio.measurement.format.MeasurementFormatter
import com.meldalio.resources.tools.ResourceProvider

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

import javax.inject.Inject

class CarbsFormatter @Inject constructor(
    private val carbsUnitFormatter: CarbsUnitFormatter,
    private val carbsMeasurementStore: CarbsMeasurementStore,
    private val resourceProvider: ResourceProvider,
) : MeasurementFormatter<Carbs> {

    /**
     * Grams use pattern "0", which gives whole numbers without grouping under DecimalFormat's
     * default HALF_EVEN rounding, so 12.5 becomes "12" and 13.5 becomes "14". Other units always
     * show exactly one decimal with HALF_UP rounding, so 1.25 becomes "1.3" and 2 becomes "2.0".
     */
    private fun getNumberFormat(): NumberFormat {
        return if (carbsMeasurementStore.therapyDisplayUnit is CarbsUnit.Grams) {
            DecimalFormat("0", DecimalFormatSymbols.getInstance(resourceProvider.locale))
        } else {
            DecimalFormat.getInstance(resourceProvider.locale).apply {
                roundingMode = RoundingMode.HALF_UP
                minimumFractionDigits = 1
                maximumFractionDigits = 1
            }
        }
    }

    override fun format(measurement: Carbs): FormattedMeasurement {
        // The unit is read once here and used for both the conversion and the symbol.
        val unit = carbsMeasurementStore.therapyDisplayUnit
        val formattedNumber = getNumberFormat().format(measurement.to(unit))
        val formattedUnit = carbsUnitFormatter.format(unit)

        return FormattedMeasurement(formattedNumber, formattedUnit)
    }
}
