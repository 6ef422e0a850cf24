/*
 * Narrows a mixed event flow so collectors see only statistics-link click events.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Each collect collects the upstream once; matching events pass through in their original order.
 */
class StatisticsLinkClickedFilter(
    upstream: Flow<*>,
) : Flow<ListElementEvent.StatisticsLinkClicked> by upstream.filterIsInstance<ListElementEvent.StatisticsLinkClicked>()
