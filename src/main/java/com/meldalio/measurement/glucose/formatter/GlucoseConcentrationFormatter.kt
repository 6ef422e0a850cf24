/*
 * Formats glucose concentrations and ranges of them as text in a chosen display unit. Each value
 * is first converted to that unit, then printed with a number format whose fraction digits are
 * fixed per unit. The unit label comes from the injected unit formatter. Joining values and labels
 * is left to the combine helpers and getNumberFormat inherited from MeasurementFormatter.
 */
package com.meldalio.measurement.glucose.formatter

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.formatter.MeasurementFormatter
import com.meldalio.measurement.formatter.MeasurementRangeFormatter
import com.meldalio.measurement.formatter.MeasurementUnitFormatter
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.extensions.numberOfDecimalPlaces
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat

class GlucoseConcentrationFormatter(
    private val unitFormatter: MeasurementUnitFormatter<GlucoseConcentrationUnit>,
    resourceProvider: ResourceProvider,
) : MeasurementFormatter<GlucoseConcentrationUnit, GlucoseConcentration>(resourceProvider),
    MeasurementRangeFormatter<GlucoseConcentrationUnit, GlucoseConcentration> {

    /**
     * This is a getter, not a stored field, so getNumberFormat runs on every access. Minimum and
     * maximum fraction digits are equal, so each mg/dL value shows exactly the unit's number of
     * decimals, padded with zeros or rounded as needed.
     */
    private val mgdlNumberFormat: NumberFormat
        get() {
            val unit = GlucoseConcentrationUnit.MG_DL
            return getNumberFormat(
                minFractionDigits = unit.numberOfDecimalPlaces,
                maxFractionDigits = unit.numberOfDecimalPlaces,
            )
        }

    /**
     * This follows the same pattern as the mg/dL format, using the mmol/L decimal count.
     */
    private val mmollNumberFormat: NumberFormat
        get() {
            val unit = GlucoseConcentrationUnit.MMOL_L
            return getNumberFormat(
                minFractionDigits = unit.numberOfDecimalPlaces,
                maxFractionDigits = unit.numberOfDecimalPlaces,
            )
        }

    override fun formatRangeOnly(
        range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        unit: GlucoseConcentrationUnit
    ): String = range.run {
        combineValuesOnly(
            first = formatValueOnly(start, unit),
            second = formatValueOnly(endInclusive, unit)
        )
    }

    /**
     * The unit label appears once for the whole range, not after each bound.
     */
    override fun formatRangeWithUnit(
        range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        unit: GlucoseConcentrationUnit
    ): String = range.run {
        combineValuesWithUnit(
            first = formatValueOnly(start, unit),
            second = formatValueOnly(endInclusive, unit),
            unit = formatUnit(unit)
        )
    }

    override fun formatUnit(unit: GlucoseConcentrationUnit): String = unitFormatter.formatUnit(unit)

    /**
     * The format is chosen by the display unit, and value.to(unit) converts before formatting, so
     * a reading stored in one unit prints with the other unit's decimals.
     */
    override fun formatValueOnly(value: GlucoseConcentration, unit: GlucoseConcentrationUnit): String =
        when (unit) {
            GlucoseConcentrationUnit.MG_DL -> mgdlNumberFormat
            GlucoseConcentrationUnit.MMOL_L -> mmollNumberFormat
        }.format(value.to(unit))

    override fun formatValueWithUnit(value: GlucoseConcentration, unit: GlucoseConcentrationUnit): String =
        combineValueWithUnit(
            value = formatValueOnly(value, unit),
            unit = formatUnit(unit)
        )

}
