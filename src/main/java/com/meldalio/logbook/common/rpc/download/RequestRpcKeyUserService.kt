/*
 * For the life of the user scope, combines foreground changes with the user session and asks
 * keyUtil to request the key whenever the app is in the foreground and the session is
 * authenticated.
 */
package com.meldalio.logbook.common.rpc.download

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.rpc.api.key.KeyUtil
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.combine

@UserScope
public class RequestRpcKeyUserService(
    private val appActivationObserver: AppActivationObserver,
    private val keyUtil: KeyUtil,
    private val userSessionProvider: UserSessionProvider,
) : UserServiceStart {

    override suspend fun start() {
        combine(
            appActivationObserver.foregroundChanges,
            userSessionProvider.userSession
        ) { isForeground, userSession ->
            isForeground && userSession.isAuthenticated
        }.collect { shouldRequest ->
            if (shouldRequest) {
                // Runs for every true emission, including repeated ones, so whether a request is
                // actually needed is decided by requestIfNecessary.
                keyUtil.requestIfNecessary()
            }
        }
    }
}
