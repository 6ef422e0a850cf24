/*
 * Waits one second, then recalculates historical stats for dirty days, then forces the log entry
 * repository to refresh.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.EffectActionScope

import kotlinx.coroutines.delay

private class RecalculateStatsAndRefreshEffect(
    private val viewModel: LogEntryListViewModel,
) {
    suspend operator fun invoke(
        scope: EffectActionScope<LogEntryListViewModel.Action>,
    ) {
        // Fixed pause before any work; cancelling the effect during it skips both later steps.
        delay(1000L)
        viewModel.historicalStatsRepository.recalculateDirtyDays()
        viewModel.logEntryRepo.forceRefresh()
    }
}
