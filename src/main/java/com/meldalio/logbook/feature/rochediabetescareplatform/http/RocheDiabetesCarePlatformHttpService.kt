/*
 * Declares Retrofit suspend calls for the v3/rocheid endpoints; the base URL comes from whoever
 * builds the Retrofit instance.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.http

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface RocheDiabetesCarePlatformHttpService {

    /**
     * Response<Unit> gives the status code without reading a body; non-2xx replies arrive in it
     * rather than throwing.
     */
    @GET("v3/rocheid/health")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun getWebLoginHealthStatus(): Response<Unit>

    @POST("v3/rocheid/password/reset")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun requestSetPasswordEmail(
        @Body body: RdcpRequestSetPasswordEmailBody
    ): Response<Unit>

    /**
     * Returns the decoded body directly, so a non-2xx reply throws HttpException instead.
     */
    @GET("v3/rocheid/status")
    @Headers("Accept: application/json")
    suspend fun getRocheIDStatus(): RdcpIdStatus

    @PUT("v3/rocheid/password")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun setPassword(@Body body: RdcpSetPasswordBody): Response<Unit>
}
