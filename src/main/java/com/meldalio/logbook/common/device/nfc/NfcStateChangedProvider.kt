package com.meldalio.logbook.common.device.nfc

import kotlinx.coroutines.flow.StateFlow

interface NfcStateChangedProvider {

    /**
     * Whether NFC is switched on, updated when the adapter state changes.
     */
    val state: StateFlow<Boolean>

}
