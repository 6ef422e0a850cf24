/*
 * Narrows a mixed event flow so collectors see only header-toggle events.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Each collect collects the upstream again, dropping nulls and other types but keeping order.
 */
class HeaderToggledFilter(
    upstream: Flow<*>,
) : Flow<ListElementEvent.HeaderToggled> by upstream.filterIsInstance<ListElementEvent.HeaderToggled>()
