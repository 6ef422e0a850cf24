/*
 * Deletes all versioned storage whenever the session turns unauthenticated: activate launches a
 * collector in the IO scope, which lives as long as that scope and runs deleteAll on every
 * unauthenticated emission, including repeated ones. Each extra activate call starts another
 * collector.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.integralversionedstorage.IntegralVersionedStorage
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class IntegralVersionedStorageLogoutClearPlugin(
    private val coroutineScope: IoCoroutineScope,
    private val integralVersionedStorage: IntegralVersionedStorage,
    private val userSessionProvider: UserSessionProvider,
) : IntegralVersionedStoragePlugin {

    override fun activate() {
        // Deletes all stored data whenever the user session is no longer authenticated.
        userSessionProvider
            .userSession
            .filter { !it.isAuthenticated }
            .onEach { integralVersionedStorage.deleteAll() }
            .launchIn(coroutineScope)
    }
}
