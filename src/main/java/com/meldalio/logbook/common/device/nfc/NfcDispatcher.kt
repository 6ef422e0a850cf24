/*
 * Contract for syncing a device from a scanned NFC tag and streaming unexpected scan results.
 */
package com.meldalio.logbook.common.device.nfc

import android.nfc.Tag
import kotlinx.coroutines.flow.Flow

interface NfcDispatcher {

    suspend fun syncNfcDevice(tag: Tag)
    val unexpectedNfcScanResults: Flow<UnexpectedNfcScanResult>

}
