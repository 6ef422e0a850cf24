/*
 * Builds the date-range label for a time-in-range window, using abbreviated month names. The range
 * ends at the current instant and starts one window length earlier.
 */
package com.meldalio.logbook.feature.timeinrange.graph.usecase

import com.meldalio.logbook.common.timeinrange.TimeInRangeWindow
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.DateRangeFormatter

class FormatWindowSelectionUseCase(
    private val dateRangeFormatter: DateRangeFormatter,
) {
    operator fun invoke(
        window: TimeInRangeWindow,
    ): String {
        return dateRangeFormatter.formatWithAbbreviatedMonth(
            start = CurrentTime.getNowInstant() - window.window,
            end = CurrentTime.getNowInstant()
        )
    }
}
