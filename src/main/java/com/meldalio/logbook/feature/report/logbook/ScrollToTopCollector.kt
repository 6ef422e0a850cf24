/*
 * Reacts to each ExternalEffect from the report screen by animating the shared scroll state back
 * to offset zero, the top of the column.
 */
package com.meldalio.logbook.feature.report.logbook

import androidx.compose.foundation.ScrollState
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel.ExternalEffect
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToTopCollector(
    private val scrollState: ScrollState,
) : FlowCollector<ExternalEffect> {

    override suspend fun emit(value: ExternalEffect) = when (value) {
        is ExternalEffect.ScrollToTop -> scrollState.animateScrollTo(0)
    }
}
