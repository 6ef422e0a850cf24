/*
 * Posts the current user's public key, with a signature carried in the security token header;
 * callers read success from the Response status.
 */
package com.meldalio.android.net

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface KeyUploadHttpService {

    @POST("v2/users/me/keys")
    suspend fun uploadKey(
        @Header("X-meldaLio-Security-Token") signature: String,
        @Body publicKey: String,
    ): Response<Unit>
}
