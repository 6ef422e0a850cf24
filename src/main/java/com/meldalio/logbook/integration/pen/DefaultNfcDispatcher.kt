package com.meldalio.logbook.integration.pen

import android.nfc.Tag
import com.meldalio.logbook.common.device.nfc.NfcDispatcher
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor

internal class DefaultNfcDispatcher(
    private val novoSdkInteractor: NovoSdkInteractor
) : NfcDispatcher {

    override val unexpectedNfcScanResults = novoSdkInteractor.unexpectedNfcScanResults

    /**
     * Every dispatched tag goes to RalneNex sync, marked as not started by the user.
     */
    override suspend fun syncNfcDevice(tag: Tag) {
        novoSdkInteractor.syncRalneNex(tag, performRefine = false)
    }
}
