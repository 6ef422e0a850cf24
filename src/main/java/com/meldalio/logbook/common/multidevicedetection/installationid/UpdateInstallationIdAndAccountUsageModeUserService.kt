/*
 * Runs in the user scope and reacts whenever the app is in the foreground with an authenticated
 * session and a connection. On each such emission it uploads the installation id until one upload
 * succeeds. If the pediatric claim feature is enabled, it also calls the use case that updates the
 * account usage mode. Upload success lives only in an in-memory flag, so a failed upload is
 * retried on the next qualifying emission.
 */
package com.meldalio.logbook.common.multidevicedetection.installationid

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService
import com.meldalio.logbook.common.multidevicedetection.network.StoreClientDetailsRequest
import com.meldalio.logbook.common.multidevicedetection.usecase.GetAndUpdateAccountUsageModeIfNecessary
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import retrofit2.HttpException

@UserScope
class UpdateInstallationIdAndAccountUsageModeUserService(
    private val accountUsageHttpService: AccountUsageHttpService,
    private val appActivationObserver: AppActivationObserver,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val getAndUpdateAccountUsageModeIfNecessary: GetAndUpdateAccountUsageModeIfNecessary,
    private val installationIdStore: InstallationIdStore,
    private val userSessionProvider: UserSessionProvider
) : UserServiceStart {

    /**
     * Becomes true only after a successful upload and is never reset, so each instance uploads at
     * most once successfully.
     */
    private var installationIdUploaded: Boolean = false

    private fun getPediatricClaimEnabled(): Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEDIATRIC_CLAIM)

    // Returns true only if the request succeeded with a successful HTTP response.
    private suspend fun storeClientAppInstallationId(): Boolean {
        val request = StoreClientDetailsRequest(
            installationId = installationIdStore.id
        )
        // Any thrown exception, including the HttpException raised here for an unsuccessful
        // response, yields false rather than propagating, so collection continues.
        return kotlin.runCatching {
            val response = accountUsageHttpService.storeClientDetails(request)
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }.isSuccess
    }

    override suspend fun start() {
        // combine waits until every flow has emitted once. Because foreground values are filtered
        // to true, going to the background emits nothing. Later session or connectivity changes
        // still re-emit with the last true foreground value.
        combine(
            appActivationObserver.foregroundChanges.filter { it },
            userSessionProvider.userSession,
            connectivityStateProvider.connectivityState,
        ) { appIsInForeground, userSession, connectivityState ->
            appIsInForeground &&
                    userSession.isAuthenticated &&
                    connectivityState.isConnected
        }
            .filter { it }
            .collect {
                if (!installationIdUploaded) {
                    val uploadSucceeded = storeClientAppInstallationId()
                    installationIdUploaded = uploadSucceeded
                }
                // Checked on every qualifying emission, regardless of whether the upload
                // succeeded.
                if (getPediatricClaimEnabled()) {
                    getAndUpdateAccountUsageModeIfNecessary()
                }
            }
    }
}
