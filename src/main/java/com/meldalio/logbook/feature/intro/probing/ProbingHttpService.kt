/*
 * Retrofit endpoints for probing backends and users, each taking its full URL per call through
 * @Url. probeUser wraps its reply in Response, so non-2xx statuses come back as values that
 * ProbeUserUseCase inspects rather than as exceptions.
 */
package com.meldalio.logbook.feature.intro.probing

import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthenticationOrigin
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Endpoints for probing backends and users.
 */
interface ProbingHttpService {
    @Headers("Accept: application/json")
    @GET
    suspend fun probeBackend(@Url endpointUrl: String): ProbeBackendResponse

    @Headers("Accept: application/json", "X-meldalio-apiKey: YOUR_API_KEY")
    @POST
    suspend fun probeUser(@Url endpointUrl: String, @Body request: ProbeUserRequest): Response<String>

    companion object {
        internal fun generateProbingUrl(backend: Backend, origin: AuthenticationOrigin?): String = buildString {
            append("${backend.meldaLioConfiguration.getBaseUrl()}/v3/users/probe")
            origin?.let {
                append("?origin=")
                append(it.serializedName)
            }
        }
    }
}
