package com.meldalio.logbook.common.network.factory

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

public interface BackendListHttpService {

    /**
     * An absolute URL, so Retrofit ignores the configured base URL for this call.
     */
    @Headers("Accept: application/json")
    @GET("https://assets.backend-host.example/backend/{type}")
    public suspend fun getBackendList(@Path("type") requestType: BackendListRequestType): BackendListResponse
}
