/*
 * Narrows a mixed event flow so collectors see only stat click events.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Each collect collects the upstream afresh; non-matching elements and nulls are dropped.
 */
class StatClickedFilter(
    upstream: Flow<*>,
) : Flow<ListElementEvent.StatClicked> by upstream.filterIsInstance<ListElementEvent.StatClicked>()
