/*
 * Reports Google Fit as a connected service, or no service at all when its feature flag is off.
 * Which of the two paths is taken depends on the current connectivity snapshot. Online, the
 * service is marked CONNECTED and given its last sync time, but only when the ENABLE_GOOGLE_FIT
 * preference is true; otherwise it is left as created. Offline, it is marked OFFLINE without
 * reading that preference.
 */
package com.meldalio.logbook.features.google.fit.core

import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceProvider
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.features.google.fit.configuration.createGoogleFitService
import javax.inject.Inject

class GoogleFitConnectedServiceProvider @Inject constructor(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val googleFitSyncTimeStore: GoogleFitSyncTimeStore,
    private val userPreferences: UserPreferences
) : ConnectedServiceProvider {

    override val serviceSource: ConnectedServiceSource = ConnectedServiceSource.GOOGLE_FIT

    /**
     * The order of the when branches matters: a disabled feature flag wins over connectivity, so
     * the result is an empty list even while online.
     */
    override suspend fun getAvailableServices(): List<ConnectedService> {
        return when {
            !enabledFeatureProvider.isFeatureEnabled(EnabledFeature.GOOGLE_FIT) -> emptyList()
            // Reads the flow's current value once, so a later change in connectivity needs another
            // call to show up.
            connectivityStateProvider.connectivityState.value.isConnected -> getOnlineServices()
            else -> getOfflineServices()
        }
    }

    private fun getOnlineServices(): List<ConnectedService> = listOf(
        processConnectedService(
            createGoogleFitService()
        )
    )

    private fun getOfflineServices(): List<ConnectedService> = listOf(
        createGoogleFitService()
            .apply { setStatus(ConnectedService.Status.OFFLINE) }
    )

    /**
     * Mutates and returns the same instance; when the preference is false, the status and last run
     * time are left as created.
     */
    private fun processConnectedService(
        service: ConnectedService
    ): ConnectedService {
        if (userPreferences.getValue(UserPreferenceKey.ENABLE_GOOGLE_FIT)) {
            service.setStatus(ConnectedService.Status.CONNECTED)

            // With no recorded sync time the last run time stays unset; otherwise the Instant is
            // stored as epoch milliseconds.
            googleFitSyncTimeStore.lastGoogleFitSyncTime?.let {
                service.setLastRunTime(it.toEpochMilli())
            }
        }

        return service
    }
}
