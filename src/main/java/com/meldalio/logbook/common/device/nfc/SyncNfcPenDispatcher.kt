/*
 * Contract for suspending work that syncs a pen from a scanned NFC Tag.
 */
package com.meldalio.logbook.common.device.nfc

import android.nfc.Tag

interface SyncNfcPenDispatcher {
    suspend fun syncNfcPen(tag: Tag)
}
