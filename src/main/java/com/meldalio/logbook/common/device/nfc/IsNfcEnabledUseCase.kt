package com.meldalio.logbook.common.device.nfc

import android.nfc.NfcAdapter

class IsNfcEnabledUseCase(
    private val nfcAdapter: NfcAdapter?
) {

    /**
     * A device without an NFC adapter counts as NFC switched off. Read on every call.
     */
    operator fun invoke(): Boolean {
        return nfcAdapter?.isEnabled == true
    }

}
