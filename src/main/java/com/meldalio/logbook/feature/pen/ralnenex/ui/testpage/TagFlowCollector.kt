package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import android.nfc.Tag
import kotlinx.coroutines.flow.FlowCollector

// Maps each discovered NFC tag to an NfcTagDiscovered action.
class TagFlowCollector(
    private val downstream: FlowCollector<RalneNexTestViewModel.Action>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit only Tag values; anything else, null included, fails the cast and
        // throws.
        downstream.emit(RalneNexTestViewModel.Action.NfcTagDiscovered(value as Tag))
    }
}
