/*
 * Keeps a boolean state saying whether the current user counts as connected to the care platform.
 * invoke starts one job that combines the session flow with a flow of a stored preference flag and
 * writes each result into a shared state flow. stop cancels that job. The state starts false and
 * keeps its last value after stop, and a later invoke starts a fresh job.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import android.content.SharedPreferences
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class RDCPConnectionCheckUseCase(
    private val coroutineScope: IoCoroutineScope,
    private val userSessionProvider: UserSessionProvider,
    private val sharedPreferences: SharedPreferences,
) {

    private val _isRdcpConnected = MutableStateFlow(false)
    private var connectionCheckJob: Job? = null

    operator fun invoke() {

        // Repeated calls while the job runs return here, so at most one collection from this
        // instance is active and the listener is registered once.
        if (connectionCheckJob?.isActive == true) {
            return
        }

        // AccuChekAccount sessions count as connected whatever the stored flag says; only MeldaLio
        // sessions depend on it.
        connectionCheckJob = combine(
            userSessionProvider.userSession,
            onRdcpConnectionStateChanged(),
        ) { userSession, rdcpConnected ->
            val isEligible = when (userSession) {
                is UserSession.Authenticated -> when (userSession.authentication) {
                    is UserAuthentication.MeldaLio -> rdcpConnected
                    is UserAuthentication.AccuChekAccount -> true
                }

                is UserSession.InvalidatedAuthentication,
                is UserSession.PendingAuthentication,
                is UserSession.Unauthenticated,
                -> false
            }
            // combine emits only after both sources have emitted once, so this stays false until
            // the session flow delivers its first value.
            _isRdcpConnected.value = isEligible
        }.launchIn(coroutineScope)
    }

    fun isConnectedToRdcpState(): Flow<Boolean> {
        // Callers get a read-only view, so only the combining job can change the value.
        return _isRdcpConnected.asStateFlow()
    }

    fun stop() {
        // Cancelling closes the callback flow, whose awaitClose block unregisters the preference
        // listener.
        connectionCheckJob?.cancel()
    }

    private fun onRdcpConnectionStateChanged(): Flow<Boolean> {
        return callbackFlow {
            // Emitting the stored value at once gives combine a starting value without waiting for
            // a change; a missing key reads as false.
            trySend(sharedPreferences.getBoolean(PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED, false))

            // Re-reads the flag whenever its preference key changes
            val rdcpConnectionPreferenceListener =
                SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    when (key) {
                        PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED -> {
                            val connected = sharedPreferences.getBoolean(
                                PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED,
                                false,
                            )
                            trySend(connected)
                        }

                        else -> {
                            // no operation
                        }
                    }
                }
            sharedPreferences.registerOnSharedPreferenceChangeListener(
                rdcpConnectionPreferenceListener,
            )
            // Suspends until collection is cancelled, keeping the listener registered for the
            // job's lifetime.
            awaitClose {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(
                    rdcpConnectionPreferenceListener,
                )
            }
        }
    }


    companion object {

        /**
         * The same key is used for the initial read, for matching in the listener and for the
         * later read.
         */
        const val PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED =
            "PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED"
    }
}
