/*
 * Returns true only when the current session is a logged-in authenticated one whose authentication
 * was migrated, reading the session provider's current value on each call.
 */
package com.meldalio.logbook.common.accuchekaccount.usecase

import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider

class WasMigratedToAccuChekAccountUseCase(
    private val userSessionProvider: UserSessionProvider
) {
    operator fun invoke(): Boolean {
        val session = userSessionProvider.userSession.value
        // Any non-authenticated session gives null here, so the result is false.
        val sessionType = (session as? UserSession.Authenticated)?.sessionType
        return sessionType is UserSession.Authenticated.SessionType.LoggedIn
            && sessionType.authenticationMigrated
    }
}
