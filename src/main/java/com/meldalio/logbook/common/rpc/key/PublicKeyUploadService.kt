/*
 * Uploads a PEM public key with its signature as the security token; a non-2xx response is thrown
 * as HttpException, which runCatching turns, like any other failure, into a failed Result.
 */
package com.meldalio.logbook.common.rpc.key

import com.meldalio.logbook.common.rpc.api.key.PublicKeyPayload
import com.meldalio.logbook.common.rpc.api.key.PublicKeyStorage

import retrofit2.HttpException

class PublicKeyUploadService(
    private val rpcHttpService: RpcHttpService,
) : PublicKeyStorage {

    override suspend fun storePublicKey(payload: PublicKeyPayload): Result<Unit> = runCatching {
        val response = rpcHttpService.uploadKey(
            securityTokenBase64 = payload.signature,
            body = payload.pemPublicKey,
        )
        if (!response.raw().isSuccessful) {
            throw HttpException(response)
        }
    }
}
