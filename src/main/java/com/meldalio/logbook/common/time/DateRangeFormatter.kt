/*
 * Interface for formatting a start and end instant as text with abbreviated months.
 */
package com.meldalio.logbook.common.time

import java.time.Instant

interface DateRangeFormatter {
    fun formatWithAbbreviatedMonth(start: Instant, end: Instant): String
}
