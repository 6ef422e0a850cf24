/*
 * Asks the key utility for a key whenever the app is in the foreground while the user session is
 * authenticated, reacting to changes in either.
 */
package com.meldalio.logbook.common.rpc.download

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.rpc.api.key.KeyUtil
import com.meldalio.logbook.common.user.usersession.UserSessionProvider

import kotlinx.coroutines.flow.combine

class RequestRpcKeyAppService(
    private val appActivationObserver: AppActivationObserver,
    private val keyUtil: KeyUtil,
    private val userSessionProvider: UserSessionProvider,
) : AppService {
    override suspend fun start() {
        // combine waits for a first value from both flows, then re-evaluates on each change;
        // collect keeps start suspended while they emit.
        combine(
            appActivationObserver.foregroundChanges,
            userSessionProvider.userSession,
        ) { foreground, session ->
            foreground && session.isAuthenticated
        }.collect {
            if (it) {
                keyUtil.requestIfNecessary()
            }
        }
    }
}
