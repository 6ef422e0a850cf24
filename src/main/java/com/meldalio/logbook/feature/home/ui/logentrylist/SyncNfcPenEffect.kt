/*
 * Takes the tag from the NfcTagDiscovered action being reduced and hands it to the view model's
 * NFC pen sync dispatcher.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.device.nfc.SyncNfcPenDispatcher

/**
 * The reduction scope is typed to NfcTagDiscovered, so its action always carries the tag that
 * invoke reads.
 */
private class SyncNfcPenEffect(
    private val viewModel: LogEntryListViewModel,
    private val reducerScope: ReductionScope<
            LogEntryListViewModel.Action.NfcTagDiscovered,
            LogEntryListViewModel.Action,
            LogEntryListViewModel.State,
            LogEntryListViewModel.ExternalEffect
    >,
) {
    suspend operator fun invoke(
        scope: EffectActionScope<LogEntryListViewModel.Action>
    ) {
        val dispatcher: SyncNfcPenDispatcher = viewModel.syncNfcPenDispatcher
        dispatcher.syncNfcPen(reducerScope.action.tag)
    }
}
