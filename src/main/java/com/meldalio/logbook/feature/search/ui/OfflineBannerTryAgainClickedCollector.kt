/*
 * Forwards only offline-banner try-again clicks out of a list element event stream, so the
 * downstream collector sees the narrowed type.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.FlowCollector

internal class OfflineBannerTryAgainClickedCollector(
    private val collector: FlowCollector<ListElementEvent.OfflineBannerTryAgainClicked>,
) : FlowCollector<ListElementEvent> {

    override suspend fun emit(value: ListElementEvent) {
        // Every other event is dropped without notice.
        if (value is ListElementEvent.OfflineBannerTryAgainClicked) {
            collector.emit(value)
        }
    }
}
