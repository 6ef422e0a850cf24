/*
 * Builds the Google Fit entry for the list of connected services. There is no entry when the
 * feature flag is off. The entry is OFFLINE when there is no connectivity. Otherwise it is a fresh
 * entry, marked CONNECTED with its last sync time when the user preference enables Google Fit.
 * Each call creates a new service object and reads connectivity, the preference and the sync time
 * at that moment.
 */
package com.meldalio.logbook.feature.googlefit.core

import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceProvider
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.feature.googlefit.configuration.createGoogleFitService

class GoogleFitConnectedServiceProvider(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val googleFitSyncTimeStore: GoogleFitSyncTimeStore,
    private val userPreferences: UserPreferences,
) : ConnectedServiceProvider {

    override val serviceSource: ConnectedServiceSource
        get() = ConnectedServiceSource.GOOGLE_FIT

    override suspend fun getAvailableServices(): List<ConnectedService> {
        return if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.GOOGLE_FIT)) {
            // Reads the state flow's current value once, so a later change in connectivity does
            // not affect this result.
            if (connectivityStateProvider.connectivityState.value.isConnected) {
                getOnlineServices()
            } else {
                getOfflineServices()
            }
        } else {
            emptyList()
        }
    }

    private fun getOnlineServices() = listOf(
        processConnectedService(
            createGoogleFitService()
        )
    )

    private fun getOfflineServices() = listOf(
        createGoogleFitService().apply {
            setStatus(ConnectedService.Status.OFFLINE)
        }
    )


    /**
     * With the preference off, the service keeps whatever status createGoogleFitService gave it.
     */
    private fun processConnectedService(connectedService: ConnectedService): ConnectedService {
        if (userPreferences.getValue(UserPreferenceKey.ENABLE_GOOGLE_FIT)) {
            connectedService.setStatus(ConnectedService.Status.CONNECTED)
            val lastSyncTime = googleFitSyncTimeStore.lastGoogleFitSyncTime
            // A null sync time leaves the last run time unset; otherwise it is stored as epoch
            // milliseconds.
            lastSyncTime?.let {
                connectedService.setLastRunTime(it.toEpochMilli())
            }
        }
        return connectedService
    }
}
