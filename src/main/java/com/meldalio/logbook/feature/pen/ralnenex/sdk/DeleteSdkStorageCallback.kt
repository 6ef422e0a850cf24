/*
 * Resumes the coroutine waiting on a whole-storage delete: onError throws the SdkError at the
 * suspension point and onSuccess resumes with Unit.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.pelbera.digitalhealth.ralnenex.sdk.SdkError
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import com.pelbera.digitalhealth.ralnenex.sdk.ManagerCallback

internal class DeleteSdkStorageCallback(
    private val cancellableContinuation: CancellableContinuation<Unit>,
) : ManagerCallback<Boolean> {
    override fun onError(sdkError: SdkError) {
        cancellableContinuation.resumeWithException(sdkError)
    }

    /**
     * A false result still completes normally, because the flag is never read.
     */
    override fun onSuccess(success: Boolean) {
        cancellableContinuation.resume(Unit)
    }
}
