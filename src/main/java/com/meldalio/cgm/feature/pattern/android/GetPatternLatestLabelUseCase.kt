/*
 * Builds the "latest" label for a pattern by taking the date from latestOccurrenceDate, formatting
 * it in the TodayYesterdayDate style and placing the result into the CGM_patternsLatestLabel
 * string resource.
 */
package com.meldalio.cgm.feature.pattern.android

import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.core.repository.data.Pattern
import com.meldalio.cgm.feature.pattern.core.sorting.latestOccurrenceDate
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter

class GetPatternLatestLabelUseCase(
    private val timeFormatter: TimeFormatter,
    private val resourceProvider: ResourceProvider,
) {

    operator fun invoke(pattern: Pattern): String {
        val latestDate = pattern.latestOccurrenceDate
        val latestDateString = timeFormatter.formatLocalDate(
            latestDate,
            FormattingStyle.DateFormattingStyle.TodayYesterdayDate
        )
        // The formatted date is the only format argument passed to the resource string.
        return resourceProvider.getString(
            R.string.CGM_patternsLatestLabel,
            latestDateString
        )
    }
}
