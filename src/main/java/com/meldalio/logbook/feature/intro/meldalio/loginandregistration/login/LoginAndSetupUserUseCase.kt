package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login

import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.UserSessionStore.AuthenticationType
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase

internal class LoginAndSetupUserUseCase(
    private val retrieveMeldaLioToken: RetrieveMeldaLioTokenUseCase,
    private val setupUser: SetupUserUseCase,
    private val userSessionStore: UserSessionStore
) {

    /**
     * Logs the [email] and [password] in via meldaLio, stores the resulting user session through the [UserSessionStore]
     * and sets up the user, resolving the pending session depending on the outcome.
     *
     * @return Success on completion or the exception on error
     */
    suspend operator fun invoke(email: String, password: String): Result<Unit> {
        // Blank input throws IllegalArgumentException before runCatching, so the caller gets an
        // exception instead of a failed Result.
        require(email.isNotBlank())
        require(password.isNotBlank())

        // Setup only runs after the session was stored. A failure in either step ends up in the
        // returned Result.
        return runCatching {
            retrieveMeldaLioToken(email, password)
                // create user session
                .map { (authentication) ->
                    userSessionStore.storeSession(
                        authentication,
                        AuthenticationType.LogIn(false),
                        true
                    )
                }.getOrThrow()
            setupUser(SetupUserUseCase.Type.LOGIN)
                .onSuccess {
                    // The pending session is resolved either way: true after setup succeeds, false
                    // after it fails. The error is then rethrown so it becomes this call's failed
                    // Result.
                    userSessionStore.resolvePendingSession(true)
                }
                .onFailure { error ->
                    userSessionStore.resolvePendingSession(false)
                    throw error
                }
            Unit
        }
    }
}
