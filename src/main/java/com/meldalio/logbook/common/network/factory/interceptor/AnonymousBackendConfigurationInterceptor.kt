package com.meldalio.logbook.common.network.factory.interceptor

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.network.factory.BackendStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Always uses the selected backend's meldaLio configuration and never consults the user session, so
 * it needs no authentication.
 */
class AnonymousBackendConfigurationInterceptor(
    private val backendStore: BackendStore,
    private val isClinicalTrialBuild: IsClinicalTrialBuildUseCase,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val configuration = backendStore.selectedBackend.meldaLioConfiguration
        val realRequest = chain.request().adjustRequestWith(configuration, isClinicalTrialBuild())
        return chain.proceed(request = realRequest)
    }
}
