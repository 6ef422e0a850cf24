/*
 * Watches for NFC tags that nothing else consumed and, for tags of supported devices, opens the
 * unexpected-scan dialog on the UI dispatcher. All work happens inside start(), which stays
 * suspended for as long as the tag flow is collected.
 */
package com.meldalio.logbook.integration.pen

import android.nfc.Tag
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.device.nfc.NfcNavigator
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.device.nfc.SupportedNfcDeviceChecker
import kotlinx.coroutines.withContext

// Shows the unexpected scan dialog for unhandled NFC tags of supported devices.
class UnexpectedNfcScanHandler(
    private val nfcScanner: NfcScanner,
    private val nfcNavigator: NfcNavigator,
    private val supportedNfcDeviceChecker: SupportedNfcDeviceChecker,
    private val dispatcherProvider: DispatcherProvider,
) : UserServiceStart {
    override suspend fun start() {
        // Tags that fail the supported-device check are dropped without any feedback.
        nfcScanner.unhandledDiscoveredTags.collect { tag: Tag ->
            if (supportedNfcDeviceChecker.isSupportedNfcDevice(tag)) {
                // Navigation runs on the ui dispatcher, and the next tag is only taken once the
                // dialog call returns.
                withContext(dispatcherProvider.ui) {
                    nfcNavigator.showUnexpectedScanDialog()
                }
            }
        }
    }
}
