package com.meldalio.logbook.common.user.usersession.token.rochediabetes.service

import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.LogoutRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A service that should only be called with an access token.
 */
interface AuthorizedRocheDiabetesTokenHttpService {

    /**
     * Returns Response<Unit>, so a non-2xx status comes back as a value instead of being thrown.
     */
    @POST("v3/rochediabetes/logout")
    suspend fun invalidateToken(@Body request: LogoutRequest): Response<Unit>
}
