/*
 * Restores lost purchases once at app-service start. It suspends until the user session flow first
 * reports an authenticated user, then calls the restore use case.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.first

class RestoreLostPurchaseAppService (
    private val restoreLostPurchase: RestoreLostPurchaseUseCase,
    private val userSessionProvider: UserSessionProvider,
) : AppService {

    override suspend fun start() {
        // Wait until the user is logged in before restoring.
        userSessionProvider.userSession.first { it.isAuthenticated }
        // This runs only once, because first stops collecting after the first match. Later logins
        // or session changes do not trigger another restore from here.
        restoreLostPurchase()
    }
}
