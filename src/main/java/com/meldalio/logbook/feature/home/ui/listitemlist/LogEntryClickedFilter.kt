/*
 * Narrows a mixed event flow so collectors see only log-entry click events.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Collecting this collects the upstream; elements of any other type and nulls are skipped.
 */
class LogEntryClickedFilter(
    upstream: Flow<*>,
) : Flow<ListElementEvent.LogEntryClicked> by upstream.filterIsInstance<ListElementEvent.LogEntryClicked>()
