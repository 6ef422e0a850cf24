/*
 * Formats a pair of instants as a localized date range with Android DateUtils. It shows the date
 * with abbreviated month names and no time of day.
 */
package com.meldalio.logbook.common.time.android

import android.content.Context
import android.text.format.DateUtils
import com.meldalio.logbook.common.time.DateRangeFormatter
import java.time.Instant
import javax.inject.Inject

class DefaultDateRangeFormatter @Inject constructor(
    private val context: Context
) : DateRangeFormatter {
    override fun formatWithAbbreviatedMonth(start: Instant, end: Instant): String {
        return DateUtils.formatDateRange(
            context,
            start.toEpochMilli(),
            end.toEpochMilli(),
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
        )
    }
}
