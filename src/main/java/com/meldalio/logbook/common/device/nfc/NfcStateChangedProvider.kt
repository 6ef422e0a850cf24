package com.meldalio.logbook.common.device.nfc

import kotlinx.coroutines.flow.StateFlow

interface NfcStateChangedProvider {

    /**
     * Emitted state may be null, and consumers must handle that.
     */
    fun getState(): StateFlow<NfcState?>

}
