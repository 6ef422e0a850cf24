/*
 * Retrofit interface that sends a password change as a JSON PUT to the current user's password
 * path.
 */
package com.meldalio.logbook.feature.changepassword.meldalio

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT

interface MeldaLioChangePasswordHttpService {
    /**
     * The body type is Unit, so callers must check the Response status code to tell success from
     * failure.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT("v3/users/me/password")
    suspend fun changePassword(
        @Body
        request: ChangePasswordRequest,
    ): Response<Unit>
}
