package com.meldalio.logbook.feature.launch.probing

import com.meldalio.logbook.common.network.factory.Backend
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

/**
 * HTTP service to support the communication with the backend probing endpoint for the [ProbeBackendsUseCase].
 */
interface BackendProbingHttpService {

    /**
     * Call the backend probing endpoint for the given [Backend].
     */
    @GET
    @Headers("Accept: application/json")
    suspend fun probeBackend(
        @Url url: String,
    ): ProbeResponseBody

    companion object {

        /**
         * generate the URL for the backend probing endpoint for the given [backend].
         *
         * it is of the format <BACKEND_URL>/v3/users/probe.
         */
        fun generateProbingUrl(backend: Backend): String {
            return "${backend.meldaLioConfiguration.getBaseUrl()}/v3/users/probe"
        }
    }
}
