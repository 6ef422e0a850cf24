package com.meldalio.logbook.feature.pen.ralnenex.device

import android.nfc.Tag
import com.meldalio.logbook.common.device.nfc.SupportedNfcDeviceChecker
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor

internal class NovoSupportedNfcDeviceChecker(
    private val novoSdkInteractor: NovoSdkInteractor,
) : SupportedNfcDeviceChecker {

    /**
     * The tag goes straight to the SDK interactor, so its isRalneNexTag alone decides the result.
     */
    override suspend fun isSupportedNfcDevice(tag: Tag): Boolean = novoSdkInteractor.isRalneNexTag(tag)
}
