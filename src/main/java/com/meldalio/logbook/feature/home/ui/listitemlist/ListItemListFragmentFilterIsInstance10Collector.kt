/*
 * Does the type check for filterOfflineBannerTryAgainClicked, accepting any ListElementEvent while
 * emitting only the subtype.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only offline banner "try again" clicks.
internal class ListItemListFragmentFilterIsInstance10Collector(
    private val downstream: FlowCollector<ListElementEvent.OfflineBannerTryAgainClicked>
) : FlowCollector<ListElementEvent> {
    override suspend fun emit(value: ListElementEvent) {
        if (value is ListElementEvent.OfflineBannerTryAgainClicked) {
            // The is check smart-casts value, so it fits the narrower downstream type without an
            // explicit cast.
            downstream.emit(value)
        }
    }
}
