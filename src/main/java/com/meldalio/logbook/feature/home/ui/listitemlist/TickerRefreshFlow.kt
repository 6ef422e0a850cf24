package com.meldalio.logbook.feature.home.ui.listitemlist

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits a refresh right away and then every 30 seconds.
private suspend fun FlowCollector<ListItemListViewModel.Action>.emitTickerRefreshes() {
    emit(ListItemListViewModel.Action.TickerRefresh)
    // Runs until the collecting coroutine is cancelled; delay is where that cancellation takes
    // effect.
    while (true) {
        delay(30000L)
        emit(ListItemListViewModel.Action.TickerRefresh)
    }
}
