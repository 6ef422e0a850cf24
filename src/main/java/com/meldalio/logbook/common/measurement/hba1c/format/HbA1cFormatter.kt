/*
 * Formats HbA1c values in one fixed unit with a caller-supplied NumberFormat, and attaches a unit
 * label.
 */
package com.meldalio.logbook.common.measurement.hba1c.format

import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.measurement.format.FormattedMeasurement
import com.meldalio.measurement.format.MeasurementFormatter

import java.text.NumberFormat

class HbA1cFormatter(
    private val numberFormat: NumberFormat,
    private val hbA1CUnit: HbA1cUnit,
    hbA1cUnitFormatter: HbA1cUnitFormatter,
) : MeasurementFormatter<HbA1c> {

    /**
     * The label is resolved once at construction, so it stays fixed for this instance even if the
     * locale changes later.
     */
    private val formattedUnit = hbA1cUnitFormatter.format(hbA1CUnit)

    override fun format(measurement: HbA1c): FormattedMeasurement {
        // The measurement is converted to the fixed unit before formatting.
        val formattedNumber = numberFormat.format(measurement.to(hbA1CUnit))

        return FormattedMeasurement(formattedNumber, formattedUnit)
    }
}
