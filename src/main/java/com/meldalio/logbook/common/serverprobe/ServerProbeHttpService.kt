/*
 * Retrofit interface that POSTs a probe request to a URL the caller supplies, with a helper that
 * builds that URL from a Backend. The caller first calls generateProbingUrl and then passes its
 * result as url. The email travels in the body, and the app and device details travel as query
 * parameters. The response body is left untyped.
 */
package com.meldalio.logbook.common.serverprobe

import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendConfiguration
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ServerProbeHttpService {

    @POST
    @Headers(
        "Accept: application/json",
        "$API_KEY_AUTH_HEADER: $API_AUTH_KEY_USER"
    )
    /**
     * Retrofit leaves out the deviceIdentifier query parameter when it is null.
     */
    suspend fun probeUser(
        @Url url: String,
        @Body requestBody: ProbeRequestBody,
        @Query("appPlatform") appPlatform: String,
        @Query("appIdentifier") appIdentifier: String,
        @Query("appVersion") appVersion: String,
        @Query("appVersionIdentifier") appVersionIdentifier: String,
        @Query("deviceIdentifier") deviceIdentifier: String?
    ): Response<Any>

    companion object {
        // The header name is a const because annotation arguments must be compile-time constants.
        private const val API_KEY_AUTH_HEADER = "X-meldalio-apiKey"
        private const val API_AUTH_KEY_USER = "YOUR_API_KEY"

        // The cast throws if meldaLioConfiguration is not a BackendConfiguration.
        fun generateProbingUrl(
            backend: Backend
        ): String =
            (backend.meldaLioConfiguration as BackendConfiguration).getBaseUrl() + "/v3/users/probe"
    }
}
