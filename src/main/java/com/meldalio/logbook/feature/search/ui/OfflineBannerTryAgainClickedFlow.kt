package com.meldalio.logbook.feature.search.ui

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters all events of the base [flow] and only emits the specific [ListElementEvent] [ListElementEvent.OfflineBannerTryAgainClicked].
 */
internal class OfflineBannerTryAgainClickedFlow(
    private val flow: Flow<ListElementEvent>,
) : Flow<ListElementEvent.OfflineBannerTryAgainClicked> {

    /**
     * Every call collects the base flow again, so each collector subscribes separately;
     * non-matching events never reach it.
     */
    override suspend fun collect(collector: FlowCollector<ListElementEvent.OfflineBannerTryAgainClicked>) {
        flow.collect(OfflineBannerTryAgainClickedCollector(collector))
    }
}
