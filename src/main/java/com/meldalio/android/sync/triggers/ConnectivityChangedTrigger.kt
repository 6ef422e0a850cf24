/*
 * Runs a full sync whenever the device reports that it is connected while the user is signed in.
 * Construction builds the receiver, attaches the listener and registers it with the given Context
 * for connectivity broadcasts, so the trigger is active from construction onwards.
 */
package com.meldalio.android.sync.triggers

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.meldalio.android.sync.ConnectivityChangeReceiver
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncTrigger
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated

/**
 * This [SyncTrigger] implementation triggers a sync when the device becomes connected.
 */
class ConnectivityChangedTrigger(
        private val userSessionProvider: UserSessionProvider,
        context: Context,
        private val syncCoordinator: SyncCoordinator,
        connectivityStateProvider: ConnectivityStateProvider) : SyncTrigger {

    private val connectivityChangedReceiver: ConnectivityChangeReceiver

    init {
        // The listener reads the authentication state at each event rather than once at
        // registration, so a later sign-in or sign-out is taken into account.
        connectivityChangedReceiver = ConnectivityChangeReceiver(
            object : ConnectivityChangeReceiver.OnConnectivityChangedListener {
                override fun onConnectivityChanged(isConnected: Boolean) {
                    // Changes to the disconnected state are ignored; only a report of being
                    // connected can start a sync.
                    if (isConnected && userSessionProvider.isAuthenticated) {
                        syncCoordinator.syncAll()
                    }
                }
            }, connectivityStateProvider)
        // Only broadcasts carrying CONNECTIVITY_ACTION reach the receiver.
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(connectivityChangedReceiver, intentFilter)
    }
}
