/*
 * Fetches the top and bottom resources of a device configuration group as raw response bodies,
 * which callers must read and close themselves.
 */
package com.meldalio.android.net

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceConfigHttpService {
    @GET("v2/res/{groupIdentifier}/top")
    suspend fun deviceConfigTopData(
        @Path("groupIdentifier") groupIdentifier: String,
        @Query("ref") reference: String,
        @Query("deviceIdentifier") deviceIdentifier: String? = null,
    ): Response<ResponseBody>

    @GET("v2/res/{groupIdentifier}/bottom")
    suspend fun deviceConfigBottomData(
        @Path("groupIdentifier") groupIdentifier: String,
        @Query("ref") reference: String,
        @Query("deviceIdentifier") deviceIdentifier: String? = null,
    ): Response<ResponseBody>
}
