package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.pelbera.digitalhealth.ralnenex.sdk.SdkError
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import ralnenex.model.SdkMessage
import ralnenex.model.SdkCallback

/**
 * Hands the SDK's pen list to the suspended caller unchanged. An SdkError reported instead is
 * thrown to that caller.
 */
internal class LoadFromSdkStorageCallback(
    private val cancellableContinuation: CancellableContinuation<List<SdkMessage>>,
) : SdkCallback<List<SdkMessage>> {
    override fun onError(sdkError: SdkError) {
        cancellableContinuation.resumeWithException(sdkError)
    }

    override fun onSuccess(pens: List<SdkMessage>) {
        cancellableContinuation.resume(pens)
    }
}
