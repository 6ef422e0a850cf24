/*
 * Builds a view sync state from the reduced scroll's entry to highlight and scroll position, then
 * hands it to the view sync state mediator for the view to apply.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope

internal fun EffectActionScope<ListItemListViewModel.Action>.syncViewState(self: ListItemListViewModel, reducedListScroll: ScrollListUseCase.ReducedListScroll) {
    val viewSyncState = self.generateViewSyncState(
        reducedListScroll.entryToHighlight,
        reducedListScroll.scrollPosition,
    )
    self.viewSyncStateMediator.provideViewSyncState(viewSyncState)
}
