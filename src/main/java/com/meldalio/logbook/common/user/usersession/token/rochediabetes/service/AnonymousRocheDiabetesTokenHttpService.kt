package com.meldalio.logbook.common.user.usersession.token.rochediabetes.service

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A service that doesn't call with an access token.
 */
interface AnonymousRocheDiabetesTokenHttpService {

    /**
     * Both calls share this endpoint; the request's tokenType field tells the server which
     * exchange to perform.
     */
    @POST("v3/rochediabetes/token")
    suspend fun getToken(@Body getTokenRequest: TokenRequest.Get): TokenResponse

    @POST("v3/rochediabetes/token")
    suspend fun refreshToken(@Body refreshTokenRequest: TokenRequest.Refresh): TokenResponse
}
