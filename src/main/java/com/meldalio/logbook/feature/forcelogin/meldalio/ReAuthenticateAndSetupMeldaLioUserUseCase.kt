/*
 * Re-authenticates the user who is already stored, using a username and password. It fetches a
 * token, rejects a different user id, and stores the tokens as a pending re-authentication
 * session. It then runs login setup and resolves the pending session with the outcome. Any
 * exception along the way, including the user mismatch, comes back as a failed Result instead of
 * being thrown.
 */
package com.meldalio.logbook.feature.forcelogin.meldalio

import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase

class ReAuthenticateAndSetupMeldaLioUserUseCase(
    private val retrieveMeldaLioToken: RetrieveMeldaLioTokenUseCase,
    private val setupUser: SetupUserUseCase,
    private val userSessionStore: UserSessionStore,
    private val userProfileStore: UserProfileStore,
) {

    suspend operator fun invoke(username: String, password: String): Result<Unit> = runCatching {

        val accessTokenForMeldalioApi = retrieveMeldaLioToken(username, password).getOrThrow()
        val (userTokens, userId) = accessTokenForMeldalioApi
        // Re-authentication is only allowed for the user that is currently stored.
        if (userId != userProfileStore.userId) {
            throw NotTheSameUserException()
        }
        val authenticationType = UserSessionStore.AuthenticationType.ReAuthentication(false)
        userSessionStore.storeSession(userTokens, authenticationType, true)

        // The pending session is resolved false on a setup failure and true on success before
        // getOrThrow rethrows, so a failed setup still settles the session.
        setupUser(SetupUserUseCase.Type.LOGIN)
            .onFailure { userSessionStore.resolvePendingSession(false) }
            .onSuccess { userSessionStore.resolvePendingSession(true) }
            .getOrThrow()
    }

    class NotTheSameUserException : Exception("The user trying to log in is not the same as before.")
}
