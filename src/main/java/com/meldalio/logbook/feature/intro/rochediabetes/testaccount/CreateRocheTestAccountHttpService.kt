package com.meldalio.logbook.feature.intro.rochediabetes.testaccount

import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendConfiguration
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
            // Throws ClassCastException if the backend's configuration is not an ApiManager.
            val apiManagerConfiguration = backend.apiManagerConfiguration() as BackendConfiguration.ApiManager
            // Uses the product-neutral base URL.
            return apiManagerConfiguration.getBaseUrl(BackendConfiguration.Product.NONE) + "/v2/ciam/api/v3/identities"
        }
    }
}
