/*
 * Exchanges a refresh token for an Accu-Chek Account OIDC token, stores it as a pending session,
 * checks that the account matches the one already in the profile store, runs user setup, and then
 * confirms the pending session. The class reads shared state from UserProfileStore (the stored
 * userId and email) and moves the UserSessionStore session from pending to resolved. The stored
 * userId must be read before storeSession is called. If the user lookup, the user check or the
 * setup fails, the pending session is resolved as false before the typed error is thrown.
 */
package com.meldalio.logbook.common.accuchekaccount.authentication

import com.meldalio.logbook.common.legacy.userstore.RequestUserUseCase
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.usecase.AccuChekAccountOIDCTokenInfo
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveAccuChekAccountOIDCTokenUseCase
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase

/**
 * OIDC means "OpenId Connect". This class uses an Accu-Chek Account OIDC token to store a new user session,
 * checks that the same user logs in again and sets up the user so they can access the app.
 */
class AuthenticateAndSetupAccuChekAccountUserUseCase(
    private val retrieveAccuChekAccountOIDCToken: RetrieveAccuChekAccountOIDCTokenUseCase,
    private val setupUser: SetupUserUseCase,
    private val userSessionStore: UserSessionStore,
    private val userProfileStore: UserProfileStore,
    private val requestUser: RequestUserUseCase,
) {
    /**
     * Each error is also an Exception, so it can be thrown inside runCatching and reach the caller
     * as the Result's failure, where it can be matched on this sealed interface.
     */
    sealed interface Error {
        class RetrieveToken(cause: Throwable) : Exception("Could not retrieve token.", cause), Error
        class RetrieveUser(cause: Throwable) : Exception("Could not retrieve user with token.", cause), Error
        class UserSetup(cause: Throwable) : Exception("Could not setup user.", cause), Error
        /**
         * Carries the previously stored email for the caller; equality depends only on that email,
         * while toString shows the fixed message.
         */
        data class NotTheSameUser(val storedUserEmailAddress: String) :
            Exception("The user trying to log in is not the same as before."), Error {
            override fun toString(): String = "NotTheSameUser($message)"
        }
    }

    /**
     * Returns a Result: the typed errors and the IllegalStateExceptions from error() or
     * checkNotNull all become failures instead of propagating.
     */
    suspend operator fun invoke(refreshToken: String) = runCatching {
        val oidcTokenInfo = retrieveAccuChekAccountOIDCToken(refreshToken).getOrElse { cause ->
            throw Error.RetrieveToken(cause)
        }

        // Remember last login state (user Id) before we override it with the pending session.
        // We need this information later to be able to check if we have logged in the same user.
        val previousLastSetUserId: String? = userProfileStore.userId

        // The authentication type is worked out from the userId read before this call; the stored
        // session stays pending until resolvePendingSession is called further down.
        userSessionStore.storeSession(
            oidcTokenInfo.authentication,
            createNewSessionAuthenticationType(previousLastSetUserId, oidcTokenInfo),
            true
        )

        // 1. Check that we're not trying to change the logged in user
        checkStillTheSameUser(previousLastSetUserId)

        // 2. Setup
        val setupType = when (oidcTokenInfo.tokenSessionType) {
            // A token without a session type is set up as a plain login, just like a migrated
            // account.
            null -> SetupUserUseCase.Type.LOGIN
            AccuChekAccountOIDCTokenInfo.TokenSessionType.UserSignedUp -> SetupUserUseCase.Type.SIGNUP
            AccuChekAccountOIDCTokenInfo.TokenSessionType.MigratedToAccuChekAccount -> SetupUserUseCase.Type.LOGIN
        }
        // The pending session is rejected before throwing, so a failed setup does not leave it
        // pending.
        setupUser(setupType).getOrElse { cause ->
            // mark the session as invalid
            userSessionStore.resolvePendingSession(false)
            throw Error.UserSetup(cause)
        }

        // 3. Confirm new session
        userSessionStore.resolvePendingSession(true)
    }

    private fun createNewSessionAuthenticationType(
        storedUserId: String?,
        tokenInfo: AccuChekAccountOIDCTokenInfo,
    ) = if (storedUserId != null) {
        // With a stored userId, only an Authenticated or InvalidatedAuthentication session is
        // accepted, and every ReAuthentication records only whether the token was migrated.
        when (val currentSession = userSessionStore.userSession.value) {
            is UserSession.PendingAuthentication -> error(
                "this is a weird state >_>. did someone forget to resolve a pending session?"
            )
            is UserSession.Unauthenticated -> error("UserId should not be stored for an Unauthenticated session.")
            is UserSession.Authenticated, is UserSession.InvalidatedAuthentication -> {
                UserSessionStore.AuthenticationType.ReAuthentication(authenticationMigrated = isMigratedSession(tokenInfo))
            }
        }
    } else {
        // With no stored user, for example, UserSignedUp gives SignUp and
        // MigratedToAccuChekAccount gives LogIn(true).
        when (tokenInfo.tokenSessionType) {
            null -> UserSessionStore.AuthenticationType.LogIn(false)
            AccuChekAccountOIDCTokenInfo.TokenSessionType.UserSignedUp -> UserSessionStore.AuthenticationType.SignUp
            AccuChekAccountOIDCTokenInfo.TokenSessionType.MigratedToAccuChekAccount -> {
                UserSessionStore.AuthenticationType.LogIn(authenticationMigrated = true)
            }
        }
    }

    private fun isMigratedSession(tokenInfo: AccuChekAccountOIDCTokenInfo) = when (tokenInfo.tokenSessionType) {
        null -> false
        AccuChekAccountOIDCTokenInfo.TokenSessionType.UserSignedUp -> false
        AccuChekAccountOIDCTokenInfo.TokenSessionType.MigratedToAccuChekAccount -> true
    }

    @Throws(Error.NotTheSameUser::class, Error.RetrieveUser::class)
    private suspend fun checkStillTheSameUser(storedUserId: String?) {
        // With no stored userId there is nothing to compare, so no user request is made.
        if (storedUserId == null) return
        val authenticatedUser = requestUser().getOrElse { cause ->
            // mark the session as invalid
            userSessionStore.resolvePendingSession(false)
            throw Error.RetrieveUser(cause)
        }
        val authenticatedUserId = authenticatedUser.userId
        // Users are compared by userId. If the stored email is null, checkNotNull throws
        // IllegalStateException instead of NotTheSameUser, after the session has already been
        // rejected.
        if (authenticatedUserId != storedUserId) {
            // mark the session as invalid
            userSessionStore.resolvePendingSession(false)
            val storedUserEmail = checkNotNull(userProfileStore.emailAddress)
            throw Error.NotTheSameUser(storedUserEmailAddress = storedUserEmail)
        }
    }
}
