/*
 * Turns a GMI unit into its display symbol, picking the percent sign that matches the locale's
 * numeral system.
 */
package com.meldalio.logbook.common.gmi

import com.meldalio.cgm.common.gmi.result.GmiUnit
import com.meldalio.locale.Numerals
import com.meldalio.locale.numeralsFormat
import com.meldalio.resources.tools.ResourceProvider

class DefaultGmiUnitFormatter(private val resourceProvider: ResourceProvider) : GmiUnitFormatter {
    override fun format(unit: GmiUnit): String = when (unit) {
        GmiUnit.PERCENT -> {
            // Eastern Arabic numerals get the Arabic percent sign; every other numeral format gets
            // "%".
            when (resourceProvider.locale.numeralsFormat) {
                Numerals.EasternArabic -> "٪"
                else -> "%"
            }
        }
    }
}
