/*
 * Signs the user in and out of Google Fit and reports the connection state from a stored
 * preference flag. connect requires a configuration holding a fragment and starts sign-in with it.
 * It then suspends until the api connector's connection state flow emits a Result. Only a
 * successful connect or disconnect writes the flag, and getConnectionState reads that same flag,
 * so the state mirrors the last successful call. onSignedIn only forwards to the api connector's
 * connect.
 */
package com.meldalio.logbook.feature.googlefit.core

import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.google.android.gms.common.ConnectionResult
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.connection.GenericServiceException
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnectorConfiguration
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.feature.googlefit.configuration.createGoogleFitService
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

class GoogleFitServiceConnector(
    private val apiConnector: GoogleFitApiConnector,
    private val userPreferences: UserPreferences,
    private val googleFitSyncTimeStore: GoogleFitSyncTimeStore,
) : ServiceConnector {
    /**
     * Lazy, so one service object is created per connector and only on first use.
     */
    private val googleFitService: ConnectedService by lazy { createGoogleFitService() }
    /**
     * The key comes from the service's local storage key, so connect, disconnect and
     * getConnectionState all share one flag.
     */
    private val userPreferenceKey: UserPreferenceKey by lazy {
        UserPreferenceKey.fromString(googleFitService.getLocalStorageKey())
    }

    override fun getServiceType(): ConnectedServiceType = googleFitService.getServiceType()

    override suspend fun connect(configuration: ServiceConnectorConfiguration?): Result<Unit> {
        // runCatching turns a wrong configuration, a sign-in error or a non-success result into a
        // failed Result instead of a thrown exception.
        val result = runCatching {
            val googleFitConfiguration = when (configuration) {
                is GoogleFitServiceConnectorConfiguration -> configuration
                else -> throw IllegalArgumentException(
                    "Please provide a GoogleFitServiceConnectorConfiguration with the calling fragment assigned to it"
                )
            }
            apiConnector.signIn(googleFitConfiguration.fragment)
            // Skips any non-Result states and suspends until the first Result arrives.
            val connectionState = apiConnector.connectionState
                .filterIsInstance<GoogleFitApiConnector.GoogleConnectionState.Result>()
                .first()
            // Any result other than RESULT_SUCCESS counts as a failed connection.
            if (connectionState.result != ConnectionResult.RESULT_SUCCESS) {
                throw GenericServiceException()
            }
        }
        // On failure the flag is left untouched, so an earlier connected state survives a failed
        // retry.
        if (result.isSuccess) {
            userPreferences.setValue(userPreferenceKey, true)
            userPreferences.save()
        }
        return result
    }

    override suspend fun disconnect(): Result<Unit> {
        val result = runCatching {
            apiConnector.signOut()
        }
        // A failed sign-out keeps the flag true, so getConnectionState still reports Connected.
        if (result.isSuccess) {
            userPreferences.setValue(userPreferenceKey, false)
            userPreferences.save()
        }
        return result
    }

    override suspend fun getConnectionState(): ServiceConnector.State {
        // The state depends only on the stored flag, not on the live api connection.
        return if (userPreferences.getValue(userPreferenceKey)) {
            val lastSyncTime = googleFitSyncTimeStore.lastGoogleFitSyncTime
            // The sync time is placed in the zone of the app clock; no stored time means Never.
            val time = if (lastSyncTime != null) {
                ServiceConnector.State.SyncTime.Synced(
                    lastSyncTime.atZone(CurrentTime.clock.zone)
                )
            } else {
                ServiceConnector.State.SyncTime.Never
            }
            ServiceConnector.State.Connected(time)
        } else {
            ServiceConnector.State.Disconnected
        }
    }

    /**
     * This is not an override, so callers must hold the concrete connector type to reach it.
     */
    fun onSignedIn() {
        apiConnector.connect()
    }
}
