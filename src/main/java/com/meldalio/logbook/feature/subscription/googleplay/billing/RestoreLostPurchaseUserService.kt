/*
 * Runs lost-purchase restoration when user services start, but only once the session reports an
 * authenticated user.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.first

public class RestoreLostPurchaseUserService(
    private val restoreLostPurchase: RestoreLostPurchaseUseCase,
    private val userSessionProvider: UserSessionProvider,
) : UserServiceStart {

    override suspend fun start() {
        val userSession = userSessionProvider.getUserSession()
        // first suspends until an authenticated session is emitted, so restoration never runs for
        // anonymous sessions.
        userSession.first { it.isAuthenticated() }

        restoreLostPurchase()
    }
}
