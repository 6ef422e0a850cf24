package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.pelbera.digitalhealth.ralnenex.sdk.SdkError
import ralnenex.model.SdkMessage
import ralnenex.model.SyncStage
import ralnenex.model.SyncState
import ralnenex.model.SyncStateCallback
import kotlin.coroutines.resume

/**
 * Resumes the continuation only on the ENDED stage, passing true if a RALNENEX_FOUND stage arrived
 * earlier; onSuccess and onError never resume it.
 */
class RalneNexTagCallback(private val continuation: kotlin.coroutines.Continuation<Boolean>) :
    SyncStateCallback<SdkMessage> {

    var isRalneNexFound = false

    override fun onNewState(state: SyncState) {
        when (state.stage) {
            SyncStage.RALNENEX_FOUND -> {
                isRalneNexFound = true
            }

            SyncStage.ENDED -> continuation.resume(isRalneNexFound)
            else -> Unit
        }
    }

    override fun onSuccess(synchronizeResult: SdkMessage) = Unit
    override fun onError(sdkError: SdkError) = Unit
}
