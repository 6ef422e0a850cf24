/*
 * On start, suspends until the session is authenticated, then runs lost-purchase restoration.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.first

class RestoreLostPurchaseUserService(
    private val restoreLostPurchase: RestoreLostPurchaseUseCase,
    private val userSessionProvider: UserSessionProvider,
) : UserServiceStart {
    override suspend fun start() {
        // first throws if the flow completes without an authenticated session, so restoration is
        // skipped.
        userSessionProvider.userSession.first { it.isAuthenticated }
        restoreLostPurchase()
    }
}
