/*
 * Retrofit interface for the v3/rocheid endpoints: account status, web-login health, a
 * set-password email request and a password change, all as suspend calls.
 */
package com.meldalio.android.net.rdcp

import com.meldalio.android.domain.rdcp.RdcpIdStatus
import com.meldalio.android.domain.rdcp.RdcpRequestSetPasswordEmailBody
import com.meldalio.android.domain.rdcp.RdcpSetPasswordBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface RocheDiabetesCarePlatformHttpService {

    /**
     * Returns the parsed body directly, so a non-2xx reply surfaces as an exception rather than a
     * Response.
     */
    @GET("v3/rocheid/status")
    @Headers("Accept: application/json")
    suspend fun getRocheIDStatus(): RdcpIdStatus

    @GET("v3/rocheid/health")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * Response<Unit> discards any body, so callers judge health by the status code alone.
     */
    suspend fun getWebLoginHealthStatus(): Response<Unit>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @POST("v3/rocheid/password/reset")
    suspend fun requestSetPasswordEmail(@Body body: RdcpRequestSetPasswordEmailBody): Response<Unit>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @PUT("v3/rocheid/password")
    suspend fun setPassword(@Body body: RdcpSetPasswordBody): Response<Unit>
}
