/*
 * Use case that reports NFC availability by reading the injected NfcScanner's nfcAvailable flag on
 * each call.
 */
package com.meldalio.logbook.common.device.nfc

import javax.inject.Inject

class IsNfcAvailableUseCase @Inject constructor(
    private val nfcScanner: NfcScanner
) {
    operator fun invoke(): Boolean {
        return nfcScanner.nfcAvailable
    }
}
