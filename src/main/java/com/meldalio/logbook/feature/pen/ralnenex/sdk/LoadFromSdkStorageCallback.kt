/*
 * Returns the stored list to the coroutine waiting in loadFromSdkStorage, or throws the SdkError
 * there instead.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.pelbera.digitalhealth.ralnenex.sdk.ManagerCallback
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex
import com.pelbera.digitalhealth.ralnenex.sdk.SdkError
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class LoadFromSdkStorageCallback(
    private val cancellableContinuation: CancellableContinuation<List<RalneNex>>,
) : ManagerCallback<List<RalneNex>> {
    override fun onError(sdkError: SdkError) {
        cancellableContinuation.resumeWithException(sdkError)
    }

    /**
     * The list is passed through as it is, so an empty list reaches the caller as an empty result
     * rather than an error.
     */
    override fun onSuccess(pens: List<RalneNex>) {
        cancellableContinuation.resume(pens)
    }
}
