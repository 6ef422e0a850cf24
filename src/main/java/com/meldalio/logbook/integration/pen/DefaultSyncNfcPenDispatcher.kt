package com.meldalio.logbook.integration.pen

import android.nfc.Tag

import com.meldalio.logbook.common.device.nfc.SyncNfcPenDispatcher
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultSyncNfcPenDispatcher @Inject constructor(
    private val novoSdkInteractor: NovoSdkInteractor
) : SyncNfcPenDispatcher {

    /**
     * Every tag goes straight to the RalneNex SDK. This dispatcher does no check on which pen sent
     * the tag.
     */
    override suspend fun syncNfcPen(tag: Tag) {
        novoSdkInteractor.syncRalneNex(tag)
    }
}
