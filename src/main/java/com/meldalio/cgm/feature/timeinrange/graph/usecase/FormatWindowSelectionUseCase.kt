/*
 * Builds the localized label for a selected window, covering the span from now minus the window's
 * length up to now, formatted with abbreviated month names.
 */
package com.meldalio.cgm.feature.timeinrange.graph.usecase

import com.meldalio.cgm.common.locale.formatWithAbbreviatedMonthLocalized
import com.meldalio.cgm.common.timeinrange.TimeInRangeWindow
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.DateRangeFormatter

class FormatWindowSelectionUseCase(
    private val dateRangeFormatter: DateRangeFormatter,
    private val resourceProvider: ResourceProvider
) {

    operator fun invoke(window: TimeInRangeWindow): String {
        // The current instant is read twice, so to may be slightly later than from plus the window
        // length.
        val from = CurrentTime.nowInstant.minus(window.window)
        val to = CurrentTime.nowInstant
        return dateRangeFormatter.formatWithAbbreviatedMonthLocalized(
            resourceProvider,
            from,
            to
        )
    }
}
