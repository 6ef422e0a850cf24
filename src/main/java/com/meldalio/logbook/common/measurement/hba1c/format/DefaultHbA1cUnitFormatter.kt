/*
 * Resolves HbA1c unit labels, mostly from string resources. The percent symbol is chosen by the
 * locale's numeral system rather than by a resource.
 */
package com.meldalio.logbook.common.measurement.hba1c.format

import com.meldalio.locale.Numerals
import com.meldalio.locale.numeralsFormat
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.measurement.hba1c.R
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

class DefaultHbA1cUnitFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider
) : HbA1cUnitFormatter {

    override fun format(unit: HbA1cUnit): String = when(unit) {
        HbA1cUnit.PERCENT -> {
            // Locales that use Eastern Arabic numerals get the Arabic percent sign. Every other
            // locale gets the ASCII "%".
            val numeralsFormat = resourceProvider.locale.numeralsFormat
            if (numeralsFormat == Numerals.EasternArabic) "٪" else "%"
        }
        // This is the same resource formatFullName uses, so for mmol/mol the short and full labels
        // are identical.
        HbA1cUnit.MMOL_PER_MOL -> resourceProvider.getString(R.string.mmol_mol)
    }

    override fun formatFullName(unit: HbA1cUnit): String = when (unit) {
        HbA1cUnit.PERCENT -> resourceProvider.getString(R.string.percent)
        HbA1cUnit.MMOL_PER_MOL -> resourceProvider.getString(R.string.mmol_mol)
    }
}
