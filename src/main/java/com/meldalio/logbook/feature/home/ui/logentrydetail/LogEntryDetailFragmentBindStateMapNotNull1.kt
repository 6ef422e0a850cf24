/*
 * Flow that, each time it is collected, collects the upstream flow through a
 * LogEntryDetailFragmentBindStateMapNotNull12 wrapping the downstream collector and the fragment.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class LogEntryDetailFragmentBindStateMapNotNull1<T, R>(
    private val thisUnsafeTransformInlined: Flow<T>,
    private val thisReceiver: LogEntryDetailFragment
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        // Upstream is collected anew for each downstream collect call; this class caches nothing.
        thisUnsafeTransformInlined.collect(LogEntryDetailFragmentBindStateMapNotNull12(collector, thisReceiver))
    }
}
