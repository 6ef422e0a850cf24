/*
 * Exposes the current session as a StateFlow that always holds a value.
 */
package com.meldalio.logbook.common.user.usersession

import kotlinx.coroutines.flow.StateFlow

interface UserSessionProvider {

    val userSession: StateFlow<UserSession>
}
