/*
 * Retrofit service that POSTs a test-account request body to a URL given on each call. The
 * companion builds that URL from the backend's account configuration, so callers pass its result
 * as the url argument.
 */
package com.meldalio.logbook.feature.intro.rochediabetes.testaccount

import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface CreateRocheTestAccountHttpService {
    @POST
    suspend fun createTestAccount(
        @Url url: String,
        @HeaderMap headers: CreateRocheTestAccountHeaders,
        @Body request: CreateRocheTestAccountRequest,
    ): Response<Unit>

    companion object {
        fun createAccountUrl(backend: Backend): String {
            val apiManagerConfiguration = backend.accuChekAccountConfiguration
            // The fixed identities path is joined by plain concatenation, so a base URL ending in
            // '/' would give a doubled slash.
            return apiManagerConfiguration.getBaseUrl(BackendHttpConfiguration.Product.NONE) + "/v2/ciam/api/v3/identities"
        }
    }
}
