/*
 * Retrofit endpoints for account usage: storing this installation's client details, reading the
 * account's usage mode, and deactivating an installation by id. The two write calls return the raw
 * Response, so callers read the status code themselves.
 */
package com.meldalio.logbook.common.multidevicedetection.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT

interface AccountUsageHttpService {

    @PUT("/v3/applicationuse")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    suspend fun storeClientDetails(
        @Body request: StoreClientDetailsRequest
    ): Response<Unit>

    /**
     * Returns the decoded body directly, so Retrofit throws on a non-2xx status.
     */
    @GET("/v3/installations/usage-mode")
    @Headers("Accept: application/json")
    suspend fun getAccountUsageMode(): AccountUsageModeResponse

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    @POST("/v3/installations/{installation_id}/deactivate")
    suspend fun deactivateInstallationId(
        @Path("installation_id") installationId: String
    ): Response<Unit>
}
