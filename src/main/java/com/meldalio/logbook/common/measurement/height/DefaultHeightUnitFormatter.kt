/*
 * Turns HeightUnit values into display text using strings from the injected ResourceProvider.
 * format gives the short mark shown next to a number, and formatName gives the unit's spelled-out
 * name.
 */
package com.meldalio.logbook.common.measurement.height

import android.text.BidiFormatter

import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

internal class DefaultHeightUnitFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider
) : HeightUnitFormatter {
    /**
     * Created once for the provider's locale. It wraps the feet and inch marks for that locale's
     * text direction, so they stay beside their number in right-to-left layouts.
     */
    private val bidiFormatter = BidiFormatter.getInstance(resourceProvider.locale)

    override fun format(unit: HeightUnit): String = when (unit) {
        HeightUnit.CM -> resourceProvider.getString(R.string.UnitOption_cm)
        HeightUnit.FT -> "'".unicodeWrap()
        HeightUnit.IN -> "\"".unicodeWrap()
    }

    override fun formatName(unit: HeightUnit): String = when (unit) {
        HeightUnit.CM -> resourceProvider.getString(R.string.UnitOption_cm)
        HeightUnit.FT -> resourceProvider.getString(R.string.UnitOption_ft)
        HeightUnit.IN -> resourceProvider.getString(R.string.inch)
    }

    private fun String.unicodeWrap(): String {
        return bidiFormatter.unicodeWrap(this)
    }
}
