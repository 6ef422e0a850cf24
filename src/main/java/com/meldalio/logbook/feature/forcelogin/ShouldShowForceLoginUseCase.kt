/*
 * Emits whether a forced login should be shown, based on user session transitions and
 * connectivity. Each session is paired with the one before it and mapped to a boolean. That
 * boolean is then combined with every connectivity update, and a new session value cancels the
 * previous connectivity subscription. Repeated equal results are dropped.
 */
package com.meldalio.logbook.feature.forcelogin

import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

class ShouldShowForceLoginUseCase(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val userSessionStore: UserSessionStore,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke() = flow {
        // Seeding the scan with the current session as both previous and current makes the first
        // pair compare the session with itself, so a starting PendingAuthentication yields false.
        val initialSession = userSessionStore.userSession.value
        userSessionStore.userSession
            // Pairs each session with the one before it
            .scan(initialSession to initialSession) { pair, session -> pair.second to session }
            .map { (prevSession, currentSession) ->
                when (currentSession) {
                    is UserSession.PendingAuthentication -> {
                        // Pending shows the prompt only right after an invalidated session:
                        // Invalidated then Pending gives true, while Unauthenticated then Pending
                        // gives false.
                        prevSession is UserSession.InvalidatedAuthentication
                    }

                    is UserSession.Unauthenticated -> false
                    is UserSession.InvalidatedAuthentication -> true
                    is UserSession.Authenticated -> false
                }
            }.flatMapLatest { showAccordingToUserSession ->
                connectivityStateProvider.connectivityState.map { showAccordingToUserSession && it.isConnected }
            }.collect(::emit)
    }.distinctUntilChanged()
}
