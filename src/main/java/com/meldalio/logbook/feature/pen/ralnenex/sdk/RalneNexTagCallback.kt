package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.pelbera.digitalhealth.ralnenex.sdk.SdkError
import penmodel.Stage
import penmodel.SyncResult
import ralnenex.model.SyncState
import ralnenex.model.SyncStateCallback
import kotlin.coroutines.resume

/**
 * Resumes the continuation only on a FAILED stage, passing true if a SYNCHRONISED stage arrived
 * earlier; onSuccess and onError never resume it.
 */
class RalneNexTagCallback(private val continuation: kotlin.coroutines.Continuation<Boolean>) :
    SyncStateCallback<SyncResult> {

    var isRalneNexFound = false

    override fun onNewState(state: SyncState) {
        when (state.stage) {
            Stage.SYNCHRONISED -> {
                isRalneNexFound = true
            }

            Stage.FAILED -> continuation.resume(isRalneNexFound)
            else -> Unit
        }
    }

    override fun onSuccess(synchronizeResult: SyncResult) = Unit
    override fun onError(sdkError: SdkError) = Unit
}
