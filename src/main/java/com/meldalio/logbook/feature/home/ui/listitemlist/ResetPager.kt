/*
 * Suspends while the list item block pager resets; any value reset returns is discarded here.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope

internal suspend fun EffectActionScope<ListItemListViewModel.Action>.resetPager(self: ListItemListViewModel) {
    self.listItemBlockPager.reset()
}
