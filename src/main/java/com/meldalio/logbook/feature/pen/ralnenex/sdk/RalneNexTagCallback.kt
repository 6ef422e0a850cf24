package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.pelbera.digitalhealth.ralnenex.sdk.SdkError
import com.pelbera.digitalhealth.ralnenex.sdk.SynchronizationState
import com.pelbera.digitalhealth.ralnenex.sdk.SynchronizeCallback
import com.pelbera.digitalhealth.ralnenex.sdk.SynchronizeResult
import kotlin.coroutines.resume

/**
 * Resumes the continuation only on the ENDED stage, passing true if a RALNENEX_FOUND stage arrived
 * earlier; onSuccess and onError never resume it.
 */
class RalneNexTagCallback(private val continuation: kotlin.coroutines.Continuation<Boolean>) :
    SynchronizeCallback {

    var isRalneNexFound = false

    override fun onNewState(state: SynchronizationState) {
        when (state.state) {
            SynchronizationState.State.RALNENEX_FOUND -> {
                isRalneNexFound = true
            }

            SynchronizationState.State.ENDED -> continuation.resume(isRalneNexFound)
            else -> Unit
        }
    }

    override fun onSuccess(synchronizeResult: SynchronizeResult) = Unit
    override fun onError(sdkError: SdkError) = Unit
}
