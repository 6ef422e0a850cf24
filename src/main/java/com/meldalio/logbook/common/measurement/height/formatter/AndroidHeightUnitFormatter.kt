/*
 * Turns each height unit into text through the resource provider: a localized name for labels, and
 * a short symbol placed after a number, where feet and inches use fixed prime marks instead of
 * resources.
 */
package com.meldalio.logbook.common.measurement.height.formatter

import com.meldalio.logbook.common.measurement.height.HeightUnit
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class AndroidHeightUnitFormatter(
    private val resourceProvider: ResourceProvider,
) : HeightUnitFormatter {

    override fun formatUnitName(unit: HeightUnit): String = when (unit) {
        HeightUnit.CM -> resourceProvider.getString(R.string.UnitOption_cm)
        HeightUnit.FT -> resourceProvider.getString(R.string.UnitOption_ft)
        HeightUnit.IN -> resourceProvider.getString(R.string.inch)
    }

    override fun formatUnit(unit: HeightUnit): String = when (unit) {
        HeightUnit.CM -> resourceProvider.getString(R.string.UnitOption_cm)
        // These symbols are constant strings, so they do not change with the locale.
        HeightUnit.FT -> "'"
        HeightUnit.IN -> "\""
    }
}
