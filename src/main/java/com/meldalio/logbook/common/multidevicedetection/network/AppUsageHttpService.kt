package com.meldalio.logbook.common.multidevicedetection.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Definition of the API for App usage.
 */
interface AppUsageHttpService {

    /**
     * Get the app usage mode for the current user.
     */
    @GET("/v3/installations/usage-mode")
    @Headers("Accept: application/json")
    suspend fun getApplicationUsageMode(
    ): Response<AppUsageResponse.UsageModeResponse>

    /**
     * Deactivate the installation id [installationId] for the current user.
     */
    @POST("/v3/installations/{installation_id}/deactivate")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * No body is sent despite the Content-Type header; only the path identifies the installation.
     * Non-2xx replies come back in Response rather than throwing.
     */
    suspend fun deactivateInstallationId(
        @Path("installation_id") installationId: String
    ): Response<Unit>

    /**
     * Stores various client-related information.
     */
    @PUT("/v3/applicationuse")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    /**
     * PUT replaces the stored details, so repeating the same call should not create duplicates.
     */
    suspend fun storeClientDetails(
        @Body clientDetails: StoreClientDetailsRequest
    ): Response<Unit>
}
