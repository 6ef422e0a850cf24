package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import kotlinx.coroutines.delay

/**
 * Waits one second, then forces a refresh of the log entries.
 */
private suspend fun EffectActionScope<ListItemListViewModel.Action>.refreshLogEntriesAfterDelay(self: ListItemListViewModel) {
    // Waits 1000 ms; cancelling the effect during this delay skips the refresh.
    delay(1000)
    self.logEntryRepo.forceRefresh()
}
