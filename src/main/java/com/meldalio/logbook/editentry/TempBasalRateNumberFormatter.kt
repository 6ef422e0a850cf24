/*
 * Renders a rate value as text with the supplied NumberFormat, so grouping and locale follow that
 * formatter.
 */
package com.meldalio.logbook.editentry

import java.text.NumberFormat

internal class TempBasalRateNumberFormatter(private val numberFormatter: NumberFormat) : (Int) -> String {
    override fun invoke(value: Int): String {
        return numberFormatter.format(value)
    }
}
