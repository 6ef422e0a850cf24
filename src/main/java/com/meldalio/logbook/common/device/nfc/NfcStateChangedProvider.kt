package com.meldalio.logbook.common.device.nfc

import my.f2_2

interface NfcStateChangedProvider {

    /**
     * Emitted state may be null, and consumers must handle that.
     */
    fun getState(): f2_2<NfcState?>

}
