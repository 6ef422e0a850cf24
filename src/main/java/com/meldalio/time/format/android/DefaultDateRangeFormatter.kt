/*
 * Formats the span between two Instants as a date-only range with abbreviated month names, using
 * Android's DateUtils and the held Context.
 */
package com.meldalio.time.format.android

import android.content.Context
import android.text.format.DateUtils
import android.text.format.DateUtils.FORMAT_ABBREV_MONTH
import android.text.format.DateUtils.FORMAT_SHOW_DATE
import com.meldalio.time.format.api.DateRangeFormatter
import java.time.Instant

class DefaultDateRangeFormatter(private val context: Context) : DateRangeFormatter {
    /**
     * Only epoch milliseconds reach DateUtils, so sub-millisecond precision is dropped; the two
     * flags are OR-ed into one bitmask.
     */
    override fun formatWithAbbreviatedMonth(start: Instant, end: Instant): String =
        DateUtils.formatDateRange(
            context,
            start.toEpochMilli(),
            end.toEpochMilli(),
            FORMAT_SHOW_DATE.or(FORMAT_ABBREV_MONTH),
        )
}
