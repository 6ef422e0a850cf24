/*
 * Formats HbA1c measurements as text on top of the shared MeasurementFormatter base. It takes unit
 * labels from an injected HbA1cUnitFormatter and also implements that interface by forwarding to
 * it. Values are converted to the requested unit, printed with the base class number format, and
 * joined with the short unit label.
 */
package com.meldalio.logbook.common.measurement.hba1c.formatter

import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.measurement.formatter.MeasurementFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat

class HbA1cFormatter(
    private val unitFormatter: HbA1cUnitFormatter,
    resourceProvider: ResourceProvider
) : MeasurementFormatter<HbA1cUnit, HbA1c>(resourceProvider),
    HbA1cUnitFormatter {

    /**
     * These labels are getters, so each read asks unitFormatter again and never caches a label.
     */
    private val fullMmolPerMolUnit: String
        get() = unitFormatter.formatFullUnit(HbA1cUnit.MMOL_PER_MOL)

    private val fullPercentUnit: String
        get() = unitFormatter.formatFullUnit(HbA1cUnit.PERCENT)

    private val mmolPerMolUnit: String
        get() = unitFormatter.formatUnit(HbA1cUnit.MMOL_PER_MOL)

    /**
     * A new format is built through the base class helper on every access; formatRawPercentage
     * builds its own format with (0, 0) instead.
     */
    private val numberFormat: NumberFormat
        get() = getNumberFormat(1, 1)

    private val percentUnit: String
        get() = unitFormatter.formatUnit(HbA1cUnit.PERCENT)

    override fun formatFullUnit(unit: HbA1cUnit): String {
        return when (unit) {
            HbA1cUnit.PERCENT -> fullPercentUnit
            HbA1cUnit.MMOL_PER_MOL -> fullMmolPerMolUnit
        }
    }

    override fun formatUnit(unit: HbA1cUnit): String {
        return when (unit) {
            HbA1cUnit.PERCENT -> percentUnit
            HbA1cUnit.MMOL_PER_MOL -> mmolPerMolUnit
        }
    }

    /**
     * Formats a bare Double with no unit conversion and no unit label.
     */
    fun formatRawPercentage(value: Double): String {
        val numberFormat = getNumberFormat(0, 0)
        return numberFormat.format(value)
    }

    override fun formatValueOnly(value: HbA1c, unit: HbA1cUnit): String {
        // value.to(unit) converts the measurement into the requested unit before formatting.
        return numberFormat.format(value.to(unit))
    }

    override fun formatValueWithUnit(value: HbA1c, unit: HbA1cUnit): String {
        // The base class combineValueWithUnit joins the formatted number with the short label, not
        // the full unit name.
        return combineValueWithUnit(formatValueOnly(value, unit), formatUnit(unit))
    }
}
