/*
 * Formats blood pressure for display. Each value is converted to the requested unit and printed as
 * a whole number. A systolic/diastolic pair is joined with a separator chosen by layout direction,
 * and can be followed by the unit label from the injected unit formatter. A single value can only
 * be formatted without a unit, because the with-unit variant throws.
 */
package com.meldalio.logbook.common.measurement.bloodpressure.formatter

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.measurement.formatter.MeasurementFormatter
import com.meldalio.measurement.formatter.MeasurementUnitFormatter
import com.meldalio.resources.tools.ResourceProvider


import java.text.NumberFormat

class BloodPressureFormatter(
    private val unitFormatter: MeasurementUnitFormatter<BloodPressureUnit>,
    resourceProvider: ResourceProvider,
) : MeasurementFormatter<BloodPressureUnit, BloodPressure>(resourceProvider) {

    /**
     * This is a getter, so getNumberFormat runs on every access. Zero fraction digits means values
     * are shown without decimals.
     */
    private val numberFormat: NumberFormat get() = getNumberFormat(
        minFractionDigits = 0,
        maxFractionDigits = 0
    )
    fun formatReadingsOnly(readings: BloodPressureReadings, unit: BloodPressureUnit): String {
        return combineValuesOnly(
            first = formatValueOnly(readings.systolic, unit),
            second = formatValueOnly(readings.diastolic, unit),
            valueSeparator = bloodPressureSeparator
        )
    }

    fun formatReadingsWithUnit(readings: BloodPressureReadings, unit: BloodPressureUnit): String {
        return combineValuesWithUnit(
            first = formatValueOnly(readings.systolic, unit),
            second = formatValueOnly(readings.diastolic, unit),
            unit = unitFormatter.formatUnit(unit),
            valueSeparator = bloodPressureSeparator
        )
    }

    override fun formatUnit(unit: BloodPressureUnit): String {
        return unitFormatter.formatUnit(unit)
    }

    override fun formatValueOnly(value: BloodPressure, unit: BloodPressureUnit): String {
        // The value is converted to the target unit first, so the same BloodPressure prints
        // differently for MMHG and KPA.
        return numberFormat.format(value.to(unit))
    }

    override fun formatValueWithUnit(value: BloodPressure, unit: BloodPressureUnit): String {
        // This always throws IllegalStateException, so callers must use formatValueOnly or one of
        // the readings methods instead.
        error("Single BloodPressure value cannot be formatted with unit. Use formatValueOnly or formatReadingsOnly")
    }

    /**
     * Right-to-left layouts use "-" instead of "/". BloodPressureParser checks for both, so either
     * form can be read back.
     */
    val bloodPressureSeparator: String
        get() = when {
            resourceProvider.isRightToLeftLayout() -> BLOOD_PRESSURE_RTL_SEPARATOR
            else -> BLOOD_PRESSURE_LTR_SEPARATOR
        }

    companion object {
        const val BLOOD_PRESSURE_LTR_SEPARATOR = "/"
        const val BLOOD_PRESSURE_RTL_SEPARATOR = "-"
    }
}
