/*
 * Turns an HbA1c unit into display text through the injected ResourceProvider. Full names come
 * from string resources, while the short percent sign depends on the locale's numeral style, so
 * Eastern Arabic locales get the Arabic percent sign.
 */
package com.meldalio.logbook.common.measurement.hba1c.formatter

import com.meldalio.locale.Numerals
import com.meldalio.locale.numeralsFormat
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class AndroidHbA1cUnitFormatter(
    private val resourceProvider: ResourceProvider
) : HbA1cUnitFormatter {
    override fun formatFullUnit(unit: HbA1cUnit): String {
        return when (unit) {
            HbA1cUnit.PERCENT -> resourceProvider.getString(R.string.percent)
            HbA1cUnit.MMOL_PER_MOL -> resourceProvider.getString(R.string.mmol_mol)
        }
    }

    override fun formatUnit(unit: HbA1cUnit): String {
        return when (unit) {
            HbA1cUnit.PERCENT -> {
                // Only the percent sign varies with numerals; mmol/mol uses the same string
                // resource for both the short and the full form.
                when (resourceProvider.locale.numeralsFormat) {
                    Numerals.EasternArabic -> "\u066A" // arabic percent sign
                    Numerals.WesternArabic -> "%"
                }
            }
            HbA1cUnit.MMOL_PER_MOL -> resourceProvider.getString(R.string.mmol_mol)
        }
    }
}
