/*
 * Reports whether any CGM-type service is connected, rechecked whenever a backend service connects
 * or disconnects, connectivity changes or the user session changes. A combined trigger flow passes
 * only while online and authenticated, and each passing emission runs isCgmConnected, which polls
 * every provider concurrently.
 */
package com.meldalio.logbook.dataconnections.deprecated.providers

import com.meldalio.android.events.BackendServiceConnected
import com.meldalio.android.events.BackendServiceDisconnected
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.isCgm
import com.meldalio.logbook.common.legacy.dataconnections.ConnectionsProvider
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

@Deprecated("Please use :logbook:features:connectionflow to create new connection flows.")
class DefaultConnectionProvider @Inject constructor(
    private val connectedServiceProviders: ConnectedServiceProviderList,
    connectivityStateProvider: ConnectivityStateProvider,
    eventBus: EventBus,
    userSessionProvider: UserSessionProvider,
) : ConnectionsProvider {

    /**
     * Both event types are mapped to Unit, and onStart emits one Unit so combine can produce a
     * first value before any event arrives; while offline or unauthenticated, emissions are
     * dropped rather than turned into false.
     */
    override val cgmConnectedState: Flow<Boolean> = combine(
        merge(
            eventBus.events<BackendServiceConnected>(),
            eventBus.events<BackendServiceDisconnected>()
        )
            .map { }
            .onStart { emit(Unit) },
        connectivityStateProvider.connectivityStateFlow,
        userSessionProvider.userSession
    ) { _, connectivityState, userSession ->
            connectivityState.isConnected && userSession.isAuthenticated
        }
        .filter { it }
        .map {
            isCgmConnected()
        }

    /**
     * Returns false when there are no providers or no CGM services, since any on an empty list is
     * false.
     */
    internal suspend fun isCgmConnected() = coroutineScope {
        connectedServiceProviders.providers
            .map {
                // Providers are queried in parallel; if one throws, awaitAll fails and
                // coroutineScope cancels the rest.
                async {
                    it.getAvailableServices()
                }
            }
            .awaitAll()
            .flatten()
            .filter { it.getServiceType().isCgm }
            .any { it.getStatus() == ConnectedService.Status.CONNECTED }
    }
}
