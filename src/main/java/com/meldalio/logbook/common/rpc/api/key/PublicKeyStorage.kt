/*
 * Stores a public key payload and reports success or failure through the returned Result.
 */
package com.meldalio.logbook.common.rpc.api.key

interface PublicKeyStorage {
    suspend fun storePublicKey(payload: PublicKeyPayload): Result<Unit>
}
