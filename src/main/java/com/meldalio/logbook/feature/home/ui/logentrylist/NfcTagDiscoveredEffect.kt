/*
 * Forwards a discovered NFC tag to the view model as an NfcTagDiscovered action.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import android.nfc.Tag

private class NfcTagDiscoveredEffect(
    private val viewModel: LogEntryListViewModel,
) {
    suspend operator fun invoke(tag: Tag) {
        viewModel.dispatch(LogEntryListViewModel.Action.NfcTagDiscovered(tag))
    }
}
