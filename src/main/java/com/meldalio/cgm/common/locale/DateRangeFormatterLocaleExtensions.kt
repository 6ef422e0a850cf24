/*
 * Formats an instant range with abbreviated months in the resource provider's locale, with Serbian
 * forced to Latin script, by swapping the JVM default locale under a lock.
 */
package com.meldalio.cgm.common.locale

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateRangeFormatter
import java.time.Instant

fun DateRangeFormatter.formatWithAbbreviatedMonthLocalized(
    resourceProvider: ResourceProvider,
    start: Instant,
    end: Instant,
): String = formatWithLocale(
    locale = resourceProvider.locale.withLatinScriptForSerbian(),
) {
    formatWithAbbreviatedMonth(start, end)
}
