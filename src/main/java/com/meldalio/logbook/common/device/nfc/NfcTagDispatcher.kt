/*
 * Declares two suspend operations, each given a scanned NFC Tag.
 */
package com.meldalio.logbook.common.device.nfc

import android.nfc.Tag

interface NfcTagDispatcher {

    suspend fun syncNfcDevice(tag: Tag)

    suspend fun processUnintendedNfcScan(tag: Tag)

}
