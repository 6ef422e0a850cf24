package com.meldalio.logbook.common.user.usersession.token.meldalio

import com.meldalio.logbook.common.user.usersession.token.SessionToken
import kotlinx.coroutines.flow.StateFlow

/**
 * A persistent store for the meldaLio session token.
 */
interface MeldaLioTokenStore {
    /**
     * Holds null while no token is stored.
     */
    val token: StateFlow<SessionToken?>

    suspend fun storeToken(token: SessionToken)
    suspend fun deleteToken()
}
