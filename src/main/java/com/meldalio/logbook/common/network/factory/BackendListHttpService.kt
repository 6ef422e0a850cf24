package com.meldalio.logbook.common.network.factory

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

public interface BackendListHttpService {

    /**
     * An absolute URL, so Retrofit ignores the configured base URL for this call.
     */
    @Headers("Accept: application/json")
    @GET
    public suspend fun getBackendList(@Url url: String): BackendListResponse

    public companion object {
        /** The backend list of a build type, at the backend address setting's address if one is given. */
        public fun url(requestType: BackendListRequestType): String =
            BackendAddressSetting.address("https://assets.backend-host.example") + "/backend/$requestType"
    }
}
