/*
 * Asks the view model's cards provider to refresh and dispatches no follow-up action.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.EffectActionScope

private class RefreshCardsEffect(
    private val viewModel: LogEntryListViewModel,
) {
    suspend operator fun invoke(
        scope: EffectActionScope<LogEntryListViewModel.Action>,
    ) {
        viewModel.cardsProvider.refresh()

    }
}
