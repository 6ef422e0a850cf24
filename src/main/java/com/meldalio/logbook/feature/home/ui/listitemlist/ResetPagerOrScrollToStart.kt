package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope

/**
 * Resets the pager; if the pager reports that it did not reset,
 * dispatches a scroll-to-start action instead.
 */
internal suspend fun EffectActionScope<ListItemListViewModel.Action>.resetPagerOrScrollToStart(self: ListItemListViewModel) {
    val didReset = self.listItemBlockPager.reset()
    // ScrollToStart is dispatched only when reset returns false, so both never happen together.
    if (!didReset) {
        dispatch(ListItemListViewModel.Action.ScrollToStart)
    }
}
