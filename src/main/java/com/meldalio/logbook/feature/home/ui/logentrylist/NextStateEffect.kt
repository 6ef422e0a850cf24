/*
 * Turns a reduced list scroll into a view sync state and hands it to the view model's sync state
 * mediator, so the entry to highlight and the scroll position reach the list together.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState

private class NextStateEffect(
    private val viewModel: LogEntryListViewModel,
    val reduced: ScrollListUseCase.ReducedListScroll,
) {
    suspend operator fun invoke(
        scope: EffectActionScope<LogEntryListViewModel.Action>,
    ) {
        val state: ViewSyncState = viewModel.generateViewSyncState(
            reduced.entryToHighlight,
            reduced.scrollPosition
        )
        viewModel.viewSyncStateMediator.provideViewSyncState(state)
    }
}
