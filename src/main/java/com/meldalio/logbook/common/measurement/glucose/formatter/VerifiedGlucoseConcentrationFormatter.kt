/*
 * Renders glucose values for display, replacing readings outside the clamp limits with a marker
 * text and formatting the rest with number formats chosen per unit. formatValueOnly does the work.
 * formatValueWithUnit joins its result with the unit label through the base class's combine step,
 * and formatUnit delegates to the injected unit formatter.
 */
package com.meldalio.logbook.common.measurement.glucose.formatter

import com.meldalio.logbook.common.measurement.glucose.clamp.ClampThreshold
import com.meldalio.logbook.common.measurement.glucose.clamp.getClampThreshold
import com.meldalio.measurement.formatter.MeasurementFormatter
import com.meldalio.measurement.formatter.MeasurementUnitFormatter
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.extensions.numberOfDecimalPlaces
import com.meldalio.resources.tools.ResourceProvider

import java.text.NumberFormat

class VerifiedGlucoseConcentrationFormatter(
    private val unitFormatter: MeasurementUnitFormatter<GlucoseConcentrationUnit>,
    resourceProvider: ResourceProvider,
) : MeasurementFormatter<GlucoseConcentrationUnit, GlucoseConcentration>(resourceProvider) {

    /**
     * Passes the unit's decimal count as both arguments of the base class's getNumberFormat.
     * Because this is a getter, the format is obtained again on each access.
     */
    private val mgdlNumberFormat: NumberFormat
        get() {
            val unit = GlucoseConcentrationUnit.MG_DL
            return getNumberFormat(unit.numberOfDecimalPlaces, unit.numberOfDecimalPlaces)
        }

    private val mmollNumberFormat: NumberFormat
        get() {
            val unit = GlucoseConcentrationUnit.MMOL_L
            return getNumberFormat(unit.numberOfDecimalPlaces, unit.numberOfDecimalPlaces)
        }

    override fun formatUnit(unit: GlucoseConcentrationUnit): String {
        return unitFormatter.formatUnit(unit)
    }

    override fun formatValueOnly(
        value: GlucoseConcentration,
        unit: GlucoseConcentrationUnit,
    ): String {
        // Clamping is checked before any conversion, so a 700 mg/dL reading yields the enum name
        // HI in either unit, never a converted number. Only NONE values go through value.to(unit)
        // and the matching number format.
        return when (val clampThreshold = value.getClampThreshold()) {
            ClampThreshold.HI, ClampThreshold.LO ->
                clampThreshold.toString()
            ClampThreshold.NONE -> when (unit) {
                GlucoseConcentrationUnit.MG_DL ->
                    mgdlNumberFormat.format(value.to(unit))
                GlucoseConcentrationUnit.MMOL_L ->
                    mmollNumberFormat.format(value.to(unit))
            }
        }
    }

    /**
     * Out-of-range values keep their marker here too, giving HI or LO combined with the unit
     * label.
     */
    override fun formatValueWithUnit(value: GlucoseConcentration, unit: GlucoseConcentrationUnit): String {
        return combineValueWithUnit(formatValueOnly(value, unit), formatUnit(unit))
    }
}
