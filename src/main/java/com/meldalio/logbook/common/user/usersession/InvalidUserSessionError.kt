/*
 * Defines the ways a session state can be invalid as subtypes of one sealed IllegalStateException,
 * so callers can catch them together or match a single case.
 */
package com.meldalio.logbook.common.user.usersession

/**
 * Each subclass takes no arguments and passes a fixed message to this constructor.
 */
sealed class InvalidUserSessionError(message: String): IllegalStateException(message) {
    class IsNotAuthenticated : InvalidUserSessionError(
        "Cannot invalidate session if current session is not authenticated."
    )

    class MultipleAuthenticatedSessions : InvalidUserSessionError(
        "Cannot have multiple authenticated sessions at the same time."
    )

    class PendingAndInvalidated : InvalidUserSessionError(
        "Cannot have a pending and invalidated session at the same time."
    )

    class PendingButNoCachedAuthentication : InvalidUserSessionError(
        "Session is pending but there is no authentication in the cache."
    )

    class WasNotPending : InvalidUserSessionError(
        "Cannot resolve pending session if previous session was not pending."
    )
}
