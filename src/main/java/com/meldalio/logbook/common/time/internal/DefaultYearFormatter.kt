/*
 * Formats years as numbers in the resource provider's locale. The Year overload passes its numeric
 * value to the Int overload, so both share one configured NumberFormat.
 */
package com.meldalio.logbook.common.time.internal

import com.meldalio.logbook.common.time.YearFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat
import java.time.Year

class DefaultYearFormatter(resourceProvider: ResourceProvider) : YearFormatter {
    /**
     * The locale is read once, when the object is built, so a later locale change in the resource
     * provider does not reach this formatter.
     */
    private val formatter: NumberFormat =
        NumberFormat.getInstance(resourceProvider.locale).apply {
            isGroupingUsed = false // Don't want thousands separator -> e.g. '2,024'
        }

    override fun format(year: Int): String {
        return formatter.format(year)
    }

    override fun format(year: Year): String {
        return format(year.value)
    }
}
