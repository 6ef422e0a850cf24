/*
 * Narrows any stream to LogEntryScrolled events. Each collect runs the source through a new
 * LogEntryScrolledCollector, and the element type remains Any.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogEntryScrolledFlow(private val source: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) =
        source.collect(LogEntryScrolledCollector(collector))
}
