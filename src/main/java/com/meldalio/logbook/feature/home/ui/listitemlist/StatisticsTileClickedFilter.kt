/*
 * Narrows a mixed event flow so collectors see only statistics-tile click events.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Each collect collects the upstream; other event types and nulls never reach the collector.
 */
class StatisticsTileClickedFilter(
    upstream: Flow<*>,
) : Flow<ListElementEvent.StatisticsTileClicked> by upstream.filterIsInstance<ListElementEvent.StatisticsTileClicked>()
