package com.meldalio.logbook.feature.forceupdate

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Calls the version endpoint to get the current version of the app.
 */
interface VersionHttpService {

    /**
     * The absolute URL replaces any base URL; {type} comes from the build type.
     */
    @GET("https://version.example/{type}")
    @Headers("Accept: application/json")
    suspend fun getCurrentVersion(
        @Path("type") type: CurrentVersionRequestType
    ): CurrentVersionResponse

}
