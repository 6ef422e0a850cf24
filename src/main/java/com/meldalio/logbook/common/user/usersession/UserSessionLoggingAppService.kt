/*
 * Writes each session state the provider emits into the log under a fixed tag.
 */
package com.meldalio.logbook.common.user.usersession

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.monitoring.log.Log

class UserSessionLoggingAppService(
    private val userSessionProvider: UserSessionProvider
) : AppService {
    companion object {
        const val USER_SESSION_TAG = "UserSession"
    }

    override suspend fun start() {
        // Collecting a StateFlow never completes, so start suspends until cancelled.
        userSessionProvider.userSession.collect { session ->
            Log.setValue(USER_SESSION_TAG, session.toString())
        }
    }
}
