/*
 * Retrofit authorize endpoint whose body is discarded; callers read only the status and the final
 * URL.
 */
package com.meldalio.logbook.feature.intro.redirection

import retrofit2.Response
import retrofit2.http.GET

public interface WhiteLabelHttpService {
    @GET("/v3/rochediabetes/authorize")
    public suspend fun getWhiteLabelUrl(): Response<Unit>
}
