/*
 * Links and unlinks Google Fit sign-in through GoogleFitApiConnector and mirrors the outcome into
 * a boolean user preference. getConnectionState reads that preference together with the stored
 * last sync time. connect must receive a GoogleFitServiceConnectorConfiguration. It starts sign-in
 * and suspends until the connector's flow emits its first Result state. The preference is written
 * and saved only when connect or disconnect succeeds.
 */
package com.meldalio.logbook.features.google.fit.core

import com.google.android.gms.common.ConnectionResult
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.connection.GenericServiceException
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnectorConfiguration
import com.meldalio.logbook.common.connectedservice.connection.ServiceId
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.features.google.fit.configuration.createGoogleFitService
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

class GoogleFitServiceConnector @Inject constructor(
    private val apiConnector: GoogleFitApiConnector,
    private val userPreferences: UserPreferences,
    private val googleFitSyncTimeStore: GoogleFitSyncTimeStore
) : ServiceConnector {

    /**
     * Although lazy, this is resolved during construction, because serviceType below reads it in
     * its initializer.
     */
    private val googleFitService: ConnectedService by lazy { createGoogleFitService() }
    /**
     * The preference key is taken from the service's localStorageKey, so the key name follows the
     * service configuration.
     */
    private val userPreferenceKey: UserPreferenceKey by lazy {
        UserPreferenceKey.fromString(googleFitService.localStorageKey)
    }

    override val serviceType: ConnectedServiceType = googleFitService.serviceType

    /**
     * Connected carries the sync time in the clock's zone, or Never when none is stored; a false
     * preference gives Disconnected.
     */
    override suspend fun getConnectionState(): State {
        return if (userPreferences.getValue(userPreferenceKey)) {
            State.Connected(
                googleFitSyncTimeStore.lastGoogleFitSyncTime?.atZone(CurrentTime.clock.zone)
                    ?.let { State.SyncTime.Synced(it) }
                    ?: State.SyncTime.Never
            )
        } else {
            State.Disconnected
        }
    }

    override suspend fun connect(config: ServiceConnectorConfiguration): Result<ServiceId> {
        // Every exception thrown inside, including the configuration check below, comes back as a
        // failed Result rather than propagating.
        return runCatching {
            if (config !is GoogleFitServiceConnectorConfiguration) {
                throw IllegalArgumentException(
                    "Please provide a GoogleFitServiceConnectorConfiguration with the calling fragment assigned to it"
                )
            }
            apiConnector.signIn(config.fragment)
            // wait for the first sign-in result
            val connectionState = apiConnector.connectionState
                .filterIsInstance<GoogleFitApiConnector.GoogleConnectionState.Result>()
                .first()
            // Any result code other than RESULT_SUCCESS fails the call, so the preference keeps
            // its previous value.
            if (connectionState.result != ConnectionResult.RESULT_SUCCESS) {
                throw GenericServiceException()
            }
            ServiceId("")
        }.onSuccess {
            userPreferences.setValue(userPreferenceKey, true)
            userPreferences.save()
        }
    }

    override suspend fun disconnect(): Result<Unit> {
        // If signOut throws, the failure is returned and the preference stays true.
        return runCatching {
            apiConnector.signOut()
        }.onSuccess {
            userPreferences.setValue(userPreferenceKey, false)
            userPreferences.save()
        }
    }

    /**
     * Not called anywhere in this class; it only forwards to the connector's connect.
     */
    fun onSignedIn() {
        apiConnector.connect()
    }
}
