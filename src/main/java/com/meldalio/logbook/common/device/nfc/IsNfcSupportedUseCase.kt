/*
 * Reports whether the device supports NFC by reading the scanner's flag.
 */
package com.meldalio.logbook.common.device.nfc

class IsNfcSupportedUseCase(
    private val nfcScanner: NfcScanner
) {

    operator fun invoke(): Boolean {
        return nfcScanner.isNfcSupported
    }

}
