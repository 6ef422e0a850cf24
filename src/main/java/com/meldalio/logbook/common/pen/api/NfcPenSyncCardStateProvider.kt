/*
 * Exposes the NFC pen sync card state as an observable StateFlow.
 */
package com.meldalio.logbook.common.pen.api

import kotlinx.coroutines.flow.StateFlow

interface NfcPenSyncCardStateProvider {
    val nfcPenSyncCardState: StateFlow<NfcPenSyncCardState>
}
