/*
 * Each collect call re-collects the source through a fresh HeaderToggledCollector, narrowing the
 * stream to header-toggle events.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeaderToggledFlow(private val source: Flow<*>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(HeaderToggledCollector(collector))
    }
}
