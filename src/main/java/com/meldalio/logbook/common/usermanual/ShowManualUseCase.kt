/*
 * Shows a user manual by base file name. Any thrown exception, including ManualRenderException,
 * becomes Result.Failure, so callers handle the outcome as a value.
 */
package com.meldalio.logbook.common.usermanual

import com.meldalio.async.Result
import javax.inject.Inject

class ShowManualUseCase @Inject constructor(
    private val appManualShare: AppManualShare,
) {

    suspend operator fun invoke(baseFileName: String): Result<Unit> {
        return try {
            appManualShare.show(baseFileName)
            Result.Success(Unit)
        } catch (t: Throwable) {
            Result.Failure(t)
        }
    }
}
