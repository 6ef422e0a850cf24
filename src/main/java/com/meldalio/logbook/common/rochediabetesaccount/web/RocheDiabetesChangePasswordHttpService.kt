/*
 * Retrofit GET to a caller-built absolute URL with extra headers; the body is dropped as Unit, so
 * callers read only status and headers, such as the redirect location.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web

import com.meldalio.logbook.common.network.factory.AddRocheDiabetesTokenForMeldaLioBackend
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface RocheDiabetesChangePasswordHttpService {

    @AddRocheDiabetesTokenForMeldaLioBackend
    @GET
    suspend fun get(
        @Url url: String,
        @HeaderMap additionalHeaders: Map<String, String>,
    ): Response<Unit>
}
