/*
 * Exposes scanned NFC tags as two shared flows, reports NFC support, and lets callers switch tag
 * ignoring on and off.
 */
package com.meldalio.logbook.common.device.nfc

import android.nfc.Tag
import kotlinx.coroutines.flow.SharedFlow

interface NfcScanner {

    val discoveredTags: SharedFlow<Tag>
    val unhandledDiscoveredTags: SharedFlow<Tag>

    val isNfcSupported: Boolean

    val isIgnoringNfcTags: Boolean
    fun startIgnoringNfcTags()
    fun stopIgnoringNfcTags()

}
