/*
 * Retrofit endpoint that removes the current user via an authenticated DELETE request.
 */
package com.meldalio.logbook.feature.deleteaccount

import com.meldalio.logbook.common.network.factory.AddAccuChekAccountOIDCTokenForMeldaLioBackend
import retrofit2.Response
import retrofit2.http.DELETE

interface DeleteAccountHttpService {

    /**
     * Returns the raw Response so the caller can check isSuccessful itself.
     */
    @AddAccuChekAccountOIDCTokenForMeldaLioBackend
    @DELETE("v3/users/me")
    suspend fun deleteAccount(): Response<Unit>
}
