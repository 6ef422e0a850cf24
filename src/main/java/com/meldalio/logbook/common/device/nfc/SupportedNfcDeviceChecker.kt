/*
 * Suspending check of whether a scanned NFC tag belongs to a supported device.
 */
package com.meldalio.logbook.common.device.nfc

import android.nfc.Tag

interface SupportedNfcDeviceChecker {

    suspend fun isSupportedNfcDevice(tag: Tag): Boolean

}
