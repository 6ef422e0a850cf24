package com.meldalio.logbook.integration.pen

import android.nfc.Tag
import com.meldalio.logbook.common.device.nfc.NfcTagDispatcher
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor

/**
 * Every tag, whether scanned to sync or not, goes to the RalneNex SDK interactor.
 */
class DefaultNfcTagDispatcher(
    private val novoSdkInteractor: NovoSdkInteractor
) : NfcTagDispatcher {

    override suspend fun syncNfcDevice(tag: Tag) {
        novoSdkInteractor.syncRalneNex(tag)
    }

    override suspend fun processUnintendedNfcScan(tag: Tag) {
        novoSdkInteractor.processUnintendedNfcScan(tag)
    }
}
