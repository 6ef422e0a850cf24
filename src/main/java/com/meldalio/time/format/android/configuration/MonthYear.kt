/*
 * Formats a date as full month name and year, using the shared provider's MONTH_YEAR pattern for
 * the resource locale. The locale is applied again through the API-level-dependent
 * LocalDate.format extension.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateFormatter
import java.time.LocalDate

object MonthYear : DateFormatter() {
    override fun toString(
        date: LocalDate,
        resourceProvider: ResourceProvider,
    ): String = date.format(
        formatter = localizedDateFormatterProvider.getDateTimeFormatter(
            locale = resourceProvider.locale,
            formatStyle = LocalizedDateFormatterProvider.FormatStyle.MONTH_YEAR
        ),
        locale = resourceProvider.locale
    )
}
