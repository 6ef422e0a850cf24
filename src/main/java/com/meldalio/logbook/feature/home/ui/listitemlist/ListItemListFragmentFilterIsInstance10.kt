/*
 * Narrows list element events to OfflineBannerTryAgainClicked, giving downstream a flow typed as
 * that subtype.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<ListElementEvent>.filterOfflineBannerTryAgainClicked(): Flow<ListElementEvent.OfflineBannerTryAgainClicked> =
    object : Flow<ListElementEvent.OfflineBannerTryAgainClicked> {
        override suspend fun collect(collector: FlowCollector<ListElementEvent.OfflineBannerTryAgainClicked>) {
            // Each collect starts upstream again, and every matching click is forwarded in arrival
            // order, including repeated ones.
            this@filterOfflineBannerTryAgainClicked.collect(ListItemListFragmentFilterIsInstance10Collector(collector))
        }
    }
