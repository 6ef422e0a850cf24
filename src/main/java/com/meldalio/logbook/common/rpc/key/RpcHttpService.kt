/*
 * Declares the Retrofit endpoints for the key and device-config service: uploading a key with a
 * security token header, and fetching the top and bottom config data of a device group. Each call
 * returns the raw `Response`, so callers must check the HTTP status themselves.
 */
package com.meldalio.logbook.common.rpc.key

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RpcHttpService {
    @POST("v2/users/me/keys")
    suspend fun uploadKey(
        @Header("X-meldaLio-Security-Token") securityTokenBase64: String,
        @Body body: String
    ): Response<Unit>

    /**
     * `groupIdentifier` fills the path. Retrofit leaves out a null `deviceIdentifier` query
     * parameter, so by default only `ref` is sent.
     */
    @GET("v2/res/{groupIdentifier}/top")
    suspend fun deviceConfigTopData(
        @Path("groupIdentifier") groupIdentifier: String,
        @Query("ref") ref: String,
        @Query("deviceIdentifier") deviceIdentifier: String? = null,
    ): Response<ResponseBody>

    @GET("v2/res/{groupIdentifier}/bottom")
    suspend fun deviceConfigBottomData(
        @Path("groupIdentifier") groupIdentifier: String,
        @Query("ref") ref: String,
        @Query("deviceIdentifier") deviceIdentifier: String? = null,
    ): Response<ResponseBody>
}
