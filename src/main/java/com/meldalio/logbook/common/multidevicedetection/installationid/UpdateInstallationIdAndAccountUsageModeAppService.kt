/*
 * Uploads this installation's id to the server and, when the pediatric-claim feature is on,
 * refreshes the account usage mode, but only while the app is in the foreground, a user is
 * authenticated and the device is connected. The three state flows are combined, and each true
 * result triggers one pass of the collect block. The foreground flow passes on only true values,
 * so nothing runs until the app has come to the foreground at least once. The upload flag is kept
 * only in memory, so a failed upload is retried on the next qualifying emission.
 */
package com.meldalio.logbook.common.multidevicedetection.installationid

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService
import com.meldalio.logbook.common.multidevicedetection.network.StoreClientDetailsRequest
import com.meldalio.logbook.common.multidevicedetection.usecase.GetAndUpdateAccountUsageModeIfNecessary
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import retrofit2.HttpException

class UpdateInstallationIdAndAccountUsageModeAppService(
    private val accountUsageHttpService: AccountUsageHttpService,
    private val appActivationObserver: AppActivationObserver,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val getAndUpdateAccountUsageModeIfNecessary: GetAndUpdateAccountUsageModeIfNecessary,
    private val installationIdStore: InstallationIdStore,
    private val userSessionProvider: UserSessionProvider,
) : AppService {

    /**
     * Read again on each access, so a feature toggled at runtime takes effect on the next
     * emission.
     */
    private val pediatricClaimEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEDIATRIC_CLAIM)

    /**
     * Once set to true it never goes back to false for this instance, so a successful upload
     * happens at most once.
     */
    private var installationIdUploaded = false

    override suspend fun start() {
        combine(
            appActivationObserver.foregroundChanges.filter { it },
            userSessionProvider.userSession,
            connectivityStateProvider.connectivityStateFlow,
        ) { isForeground, userSession, connectivityState ->
            isForeground && userSession.isAuthenticated && connectivityState.isConnected
        }
            .filter { it }
            .collect {
                if (!installationIdUploaded) {
                    installationIdUploaded = storeClientAppInstallationId()
                }
                if (pediatricClaimEnabled) {
                    getAndUpdateAccountUsageModeIfNecessary()
                }
            }
    }

    /** Uploads the installation id; returns whether the call succeeded. */
    private suspend fun storeClientAppInstallationId(): Boolean {
        val request = StoreClientDetailsRequest(installationIdStore.id)
        // Any thrown error, including the HttpException raised for a non-successful response,
        // makes this return false instead of propagating.
        return runCatching {
            val response = accountUsageHttpService.storeClientDetails(request)
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }.isSuccess
    }
}
