/*
 * Retrofit interface for the backend's v2/connectedservices endpoints, used to list, create, set
 * up and delete services. Creation goes through ConnectedServiceWrapper. The setup and delete
 * calls return Response<Unit>, so callers read the HTTP status rather than a body.
 */
package com.meldalio.logbook.common.connectedservice.connection

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ConnectedServicesHttpService {
    /**
     * The values of the returned wrapper are what ConnectedServiceDownloader searches.
     */
    @Headers("Accept: application/json")
    @GET("v2/connectedservices")
    suspend fun getConnectedServices(): ConnectedServicesWrapper

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("v2/connectedservices")
    suspend fun createConnectedService(@Body service: ConnectedServiceWrapper): ConnectedServiceWrapper

    /**
     * Posts with no body, while setupCgmSimulator posts to the same path with a configuration
     * body.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("v2/connectedservices/{serviceId}/setup")
    suspend fun setupConnectedService(@Path("serviceId") serviceId: String): Response<Unit>

    /**
     * The simulator's setup call carries its configuration as the body.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("v2/connectedservices/{serviceId}/setup")
    suspend fun setupCgmSimulator(
        @Path("serviceId") serviceId: String,
        @Body config: CgmSimulatorSetupConfig,
    ): Response<Unit>

    /**
     * Deletes by the backend id, the same id that downloadService stores through setServiceId.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @DELETE("v2/connectedservices/{serviceId}")
    suspend fun deleteConnectedService(@Path("serviceId") serviceId: String): Response<Unit>
}
