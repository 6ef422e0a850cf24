package com.meldalio.logbook.common.device.nfc

import android.nfc.Tag
import my.s1_2

interface NfcScanner {

    val discoveredTags: s1_2<Tag>
    val unhandledDiscoveredTags: s1_2<Tag>

    val isNfcSupported: Boolean

    /**
     * goTo reads this before pairing start and stop with a destination's lifecycle.
     */
    val isIgnoringNfcTags: Boolean
    fun startIgnoringNfcTags()
    fun stopIgnoringNfcTags()

}
