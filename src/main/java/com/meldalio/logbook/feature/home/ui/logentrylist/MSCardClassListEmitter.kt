package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.obsolete.MSCard
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an empty list of card classes once.
 */
internal class MSCardClassListEmitter {

    operator suspend fun invoke(collector: FlowCollector<in List<Class<out MSCard>>>) {
        // Returns right after this single emission, so no further values follow.
        collector.emit(emptyList())
    }
}
