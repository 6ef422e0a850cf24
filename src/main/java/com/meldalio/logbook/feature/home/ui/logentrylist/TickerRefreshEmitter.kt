/*
 * Emits TickerRefresh at once and then every 30 seconds without end, stopping only when the
 * collecting coroutine is cancelled during delay or when emit throws.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class TickerRefreshEmitter {

    suspend operator fun invoke(collector: FlowCollector<in LogEntryListViewModel.Action.TickerRefresh>) {
        collector.emit(LogEntryListViewModel.Action.TickerRefresh)
        while (true) {
            delay(30_000L)
            collector.emit(LogEntryListViewModel.Action.TickerRefresh)
        }
    }
}
