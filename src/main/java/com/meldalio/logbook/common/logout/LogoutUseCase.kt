package com.meldalio.logbook.common.logout

/**
 * Logs the user out: clears the session and all local user data. [unregisterFromBackend] also
 * unregisters the device token and invalidates the token at the backend; an account that was just
 * deleted passes false.
 */
interface LogoutUseCase {
    suspend operator fun invoke(unregisterFromBackend: Boolean = true)
}
