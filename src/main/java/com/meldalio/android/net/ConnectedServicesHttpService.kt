/*
 * Declares Retrofit endpoints to list, create, set up and delete connected services under
 * v2/connectedservices. Most calls return RxJava 1 Observables, so no request is sent until
 * something subscribes; setupConnectedService is a suspend function instead. The serviceId path
 * segment ties the setup and delete calls to an existing service.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.ConnectedServicesDTO
import com.meldalio.android.domain.wrapper.ConnectedServiceWrapper
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface ConnectedServicesHttpService {

    @Headers("Accept: application/json")
    @GET("v2/connectedservices")
    fun getConnectedServices(): Observable<ConnectedServicesDTO>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("v2/connectedservices")
    fun createConnectedService(@Body connectedService: ConnectedServiceWrapper): Observable<ConnectedServiceWrapper>

    /**
     * Uses the same URL as setupConnectedService but sends a CgmSimulatorSetupConfig body, and
     * Response<Void> exposes only the status and headers.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("v2/connectedservices/{serviceId}/setup")
    fun setupCgmSimulator(@Path("serviceId") serviceId: String, @Body config: CgmSimulatorSetupConfig): Observable<Response<Void>>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @DELETE("v2/connectedservices/{serviceId}")
    fun deleteConnectedService(@Path("serviceId") serviceId: String): Observable<Response<Any>>

    /**
     * Posts to the setup path with no body; Response<Unit> lets callers check the status code
     * without parsing any content.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("v2/connectedservices/{serviceId}/setup")
    suspend fun setupConnectedService(@Path("serviceId") serviceId: String): Response<Unit>
}
