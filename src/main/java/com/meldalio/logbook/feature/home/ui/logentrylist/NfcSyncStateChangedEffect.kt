/*
 * Wraps a pen sync card state in an NfcSyncStateChanged action and dispatches it to the view model
 * for reduction.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.pen.api.NfcPenSyncCardState

private class NfcSyncStateChangedEffect(
    private val viewModel: LogEntryListViewModel,
) {
    suspend operator fun invoke(state: NfcPenSyncCardState) {
        viewModel.dispatch(LogEntryListViewModel.Action.NfcSyncStateChanged(state))
    }
}
