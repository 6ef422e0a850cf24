/*
 * Yields only HeightMeasured events from a ListElementEvent flow, typed as that subtype for
 * downstream handlers.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<ListElementEvent>.filterHeightMeasured(): Flow<ListElementEvent.HeightMeasured> =
    object : Flow<ListElementEvent.HeightMeasured> {
        override suspend fun collect(collector: FlowCollector<ListElementEvent.HeightMeasured>) {
            // Each collect builds a new filtering collector and re-runs upstream, so no state is
            // kept here.
            this@filterHeightMeasured.collect(ListItemListFragmentFilterIsInstance2Collector(collector))
        }
    }
