/*
 * Emits one Unit on the view model's forceRefreshListItems; the emit may suspend, so this needs a
 * coroutine.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope

internal suspend fun EffectActionScope<ListItemListViewModel.Action>.emitForceRefresh(self: ListItemListViewModel) {
    self.forceRefreshListItems.emit(Unit)
}
