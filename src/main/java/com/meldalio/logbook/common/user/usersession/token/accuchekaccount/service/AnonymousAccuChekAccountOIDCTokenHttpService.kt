/*
 * Retrofit endpoints for obtaining and refreshing tokens without an existing session; both post a
 * TokenRequest to the same path, with getToken suspending and refreshToken returning a Call that
 * the caller must execute or enqueue. Retrofit drops the origin query parameter when it is null.
 */
package com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AnonymousAccuChekAccountOIDCTokenHttpService {

    @POST("v3/rochediabetes/token")
    suspend fun getToken(
        @Body body: TokenRequest.Get,
        @Query("origin") origin: String? = null
    ): TokenResponse

    /**
     * Not a suspend function, so it can be run synchronously through Call.execute, for example
     * from code that cannot suspend.
     */
    @POST("v3/rochediabetes/token")
    fun refreshToken(
        @Body body: TokenRequest.Refresh,
        @Query("origin") origin: String? = null
    ): Call<TokenResponse>
}
