/*
 * Narrows any stream to CardDismissed events. Each collect runs the source through a new
 * CardDismissedCollector, and the element type remains Any.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardDismissedFlow(private val source: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) =
        source.collect(CardDismissedCollector(collector))
}
