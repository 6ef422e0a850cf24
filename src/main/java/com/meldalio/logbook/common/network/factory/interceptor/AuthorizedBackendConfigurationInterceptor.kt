/*
 * Points each request at the selected backend, choosing that backend's configuration by the kind
 * of authentication in the current session. The session is read once and reduced to an
 * authentication. That authentication picks either the Accu-Chek account or the meldaLio
 * configuration, which is passed with the clinical-trial flag to adjustRequestWith to set the base
 * URL and headers.
 */
package com.meldalio.logbook.common.network.factory.interceptor

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Picks the configuration by authentication type. Accu-Chek accounts get
 * accuChekAccountConfiguration and meldaLio logins get meldaLioConfiguration.
 */
class AuthorizedBackendConfigurationInterceptor(
    private val backendStore: BackendStore,
    private val userSessionProvider: UserSessionProvider,
    private val isClinicalTrialBuild: IsClinicalTrialBuildUseCase,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // An invalidated session still yields its authentication here, so the request is still
        // redirected. Only an unauthenticated session fails, with an IllegalStateException that
        // names the Retrofit method when the request is tagged with one.
        val authentication = when (val userSession = userSessionProvider.userSession.value) {
            is UserSession.PendingAuthentication -> userSession.pendingAuthentication
            is UserSession.Authenticated -> userSession.authentication
            is UserSession.InvalidatedAuthentication -> userSession.invalidatedAuthentication
            is UserSession.Unauthenticated ->
                error("Need authentication for this request, but UserSession is ${userSession.javaClass.simpleName}. Request was performed in ${request.tag(Invocation::class.java)?.method()}.")
        }
        val configuration = when (authentication) {
            is UserAuthentication.AccuChekAccount -> {
                backendStore.selectedBackend.accuChekAccountConfiguration
            }
            is UserAuthentication.MeldaLio -> {
                backendStore.selectedBackend.meldaLioConfiguration
            }
        }

        val realRequest = request.adjustRequestWith(configuration, isClinicalTrialBuild())
        return chain.proceed(request = realRequest)
    }
}
