/*
 * Declares a Retrofit endpoint that posts a raw request body to v2/lobs/{type} and returns only
 * the HTTP response, with no parsed body.
 */
package com.meldalio.logbook.common.network.lobs

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LobsHttpService
{
    // The caller supplies the Content-Type, so one method can upload any body format. persistent
    // defaults to false and is sent as a query parameter.
    @Headers("Accept: application/json")
    @POST("v2/lobs/{type}")
    suspend fun postLob(
        @Path("type") type: String,
        @Header("Content-Type") contentType: String,
        @Body body: RequestBody,
        @Query("persistent") persistent: Boolean = false
    ): Response<Void>
}
