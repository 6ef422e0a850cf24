/*
 * Yields only GraphWasScrolled events from a CgmStatusViewEvent flow, typed as that subtype so
 * callers need no casts.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<CgmStatusViewEvent>.filterGraphWasScrolled(): Flow<CgmStatusViewEvent.GraphWasScrolled> =
    object : Flow<CgmStatusViewEvent.GraphWasScrolled> {
        override suspend fun collect(collector: FlowCollector<CgmStatusViewEvent.GraphWasScrolled>) {
            // Other event kinds are dropped silently, and the flow completes only when upstream
            // does.
            this@filterGraphWasScrolled.collect(ListItemListFragmentFilterIsInstance1Collector(collector))
        }
    }
