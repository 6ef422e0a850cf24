/*
 * Restores cards by passing "nfc_pen_sync" to the view model's restore use case when the pen sync
 * state is not idle, then always dispatches RefreshCards.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardState
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardState.Companion.isNotIdle

private class RestoreCardsAfterNfcSyncEffect(
    private val nfcPenSyncState: NfcPenSyncCardState,
    private val viewModel: LogEntryListViewModel,
) {
    suspend operator fun invoke(
        scope: EffectActionScope<LogEntryListViewModel.Action>
    ) {
        // This is the state captured at construction, not a fresh read; an idle state skips the
        // restore but not the refresh.
        if (nfcPenSyncState.isNotIdle()) {
            viewModel.restoreCardUseCase("nfc_pen_sync")
        }
        scope.dispatch(LogEntryListViewModel.Action.RefreshCards)
    }
}
