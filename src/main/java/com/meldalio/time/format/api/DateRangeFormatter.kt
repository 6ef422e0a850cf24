/*
 * Formats the span between two instants as one string with abbreviated month names.
 */
package com.meldalio.time.format.api

import java.time.Instant

interface DateRangeFormatter {

    fun formatWithAbbreviatedMonth(start: Instant, end: Instant): String
}
