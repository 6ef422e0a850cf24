/*
 * Starts the user-scoped NFC scanner, suspending in initialize for as long as this service runs.
 */
package com.meldalio.logbook.feature.device.nfc

import com.meldalio.logbook.common.appservice.UserServiceStart

internal class ContinuousNfcScannerInitializer(
    private val continuousNfcScanner: ContinuousNfcScanner,
) : UserServiceStart {

    override suspend fun start() {
        continuousNfcScanner.initialize()
    }
}
