/*
 * Uploads a signed PEM public key and reports the outcome as a Result instead of throwing. The
 * request runs on the IO dispatcher.
 */
package com.meldalio.logbook.key

import com.meldalio.android.net.KeyUploadHttpService
import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.rpc.api.key.PublicKeyPayload
import com.meldalio.logbook.common.rpc.api.key.PublicKeyStorage
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class PublicKeyUploadService @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val keyUploadService: KeyUploadHttpService,
) : PublicKeyStorage {

    override suspend fun storePublicKey(payload: PublicKeyPayload) = withContext(dispatcherProvider.io) {
        kotlin.runCatching {
            val response = keyUploadService.uploadKey(payload.signature, payload.pemPublicKey)
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                // Throwing here sends an unsuccessful status into the same getOrElse path as
                // network or parsing errors, so a 403 also ends as Result.Failure carrying an
                // HttpException.
                throw HttpException(response)
            }
        }.getOrElse { error -> Result.Failure(error) }
    }
}
