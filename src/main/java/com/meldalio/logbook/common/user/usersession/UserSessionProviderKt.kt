package com.meldalio.logbook.common.user.usersession

val UserSessionProvider.isAuthenticated get() =
    userSession.value.isAuthenticated

/**
 * Reads a snapshot, so pending or invalidated AccuChekAccount sessions give false.
 */
val UserSessionProvider.isAccuChekAccountUser get() =
    userSession.value.let { session ->
        session is UserSession.Authenticated &&
                session.authentication is UserAuthentication.AccuChekAccount
    }
