package com.meldalio.logbook.common.user.usersession

val UserSessionProvider.isAuthenticated get() =
    userSession.value.isAuthenticated

/** The same check, for callers that call it as a function. */
@JvmName("isAuthenticatedNow")
fun UserSessionProvider.isAuthenticated(): Boolean = isAuthenticated

/**
 * Reads a snapshot, so pending or invalidated AccuChekAccount sessions give false.
 */
val UserSessionProvider.isAccuChekAccountUser get() =
    userSession.value.let { session ->
        session is UserSession.Authenticated &&
                session.authentication is UserAuthentication.AccuChekAccount
    }
