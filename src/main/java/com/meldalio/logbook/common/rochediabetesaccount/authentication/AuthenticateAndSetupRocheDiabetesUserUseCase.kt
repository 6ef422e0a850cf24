/*
 * Signs a user in from an authorization code by getting a token, storing it as a trusted pending
 * session, checking that the signed-in account matches any stored user, and then setting up the
 * logbook user. The pending session is stored before the user check so that every later failure
 * can resolve it as unsuccessful. A success resolves it as successful. All work runs on the IO
 * dispatcher, and every thrown error, including the Error types below, comes back as
 * Result.Failure instead of propagating.
 */
package com.meldalio.logbook.common.rochediabetesaccount.authentication

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.legacy.usersettings.RequestUserUseCase
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveRocheDiabetesTokenUseCase
import com.meldalio.logbook.common.user.usersession.usecase.RocheDiabetesTokenInfo
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext

public class AuthenticateAndSetupRocheDiabetesUserUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val retrieveRocheDiabetesToken: RetrieveRocheDiabetesTokenUseCase,
    private val setupUser: SetupUserUseCase,
    private val userSessionStore: UserSessionStore,
    private val userProfileStore: UserProfileStore,
    private val requestUser: RequestUserUseCase,
) {

    /**
     * Each variant is both an Error and an Exception, so the helpers can throw it and invoke can
     * return it unchanged inside Result.Failure.
     */
    public sealed interface Error {
        public class RetrieveToken(cause: Throwable) :
            Exception("Could not retrieve token.", cause), Error

        public data class NotTheSameUser(val storedUserEmailAddress: String) :
            Exception("The user trying to log in is not the same as before."), Error {
            // Only the message is printed, not the e-mail address.
            override fun toString(): String = "NotTheSameUser($message)"
        }

        public class RetrieveUser(cause: Throwable) :
            Exception("Could not retrieve user with token.", cause), Error

        public class UserSetup(cause: Throwable) : Exception("Could not setup user.", cause), Error
    }

    public suspend operator fun invoke(authorizationCode: String): Result<Unit> {
        return withContext(dispatcherProvider.io) {
            try {
                val tokenInfo = retrieveTokenInfo(authorizationCode)
                // This is read before the new session is stored, so it reflects the previously
                // stored profile; null means no earlier user, and both the session type and the
                // identity check depend on that.
                val storedUserId = userProfileStore.userId

                prepareSessionForUserRequest(tokenInfo, storedUserId)

                checkStillTheSameUser(storedUserId)

                setupLogbookUser(tokenInfo)

                Result.Success(Unit)
            } catch (throwable: Throwable) {
                Result.Failure(throwable)
            }
        }
    }

    private suspend fun retrieveTokenInfo(authorizationCode: String): RocheDiabetesTokenInfo =
        when (val result = retrieveRocheDiabetesToken(authorizationCode)) {
            is Result.Success -> result.value
            is Result.Failure -> throw Error.RetrieveToken(result.error)
        }

    /**
     * The authentication type is computed as an argument before storeSession runs, so if it raises
     * an error, no session is stored and nothing needs resolving.
     */
    private suspend fun prepareSessionForUserRequest(tokenInfo: RocheDiabetesTokenInfo, storedUserId: String?) {
        userSessionStore.storeSession(
            userAuthentication = tokenInfo.authentication,
            authenticationType = createNewSessionAuthenticationType(
                storedUserId = storedUserId,
                tokenInfo = tokenInfo,
            ),
            isTrusted = true,
        )
    }

    private suspend fun checkStillTheSameUser(storedUserId: String?) {
        // No stored user, as on a first login or signup, means there is nothing to compare, and
        // the pending session stays open for setup to resolve.
        if (storedUserId == null) {
            return
        }

        when (val result = requestUser()) {
            is Result.Success -> {
                if (result.value.userId != storedUserId) {
                    userSessionStore.resolvePendingSession(wasSuccessful = false)
                    // The pending session is resolved first. If no e-mail address is stored,
                    // checkNotNull throws IllegalStateException instead, and invoke still returns
                    // that as a failure.
                    throw Error.NotTheSameUser(checkNotNull(userProfileStore.emailAddress))
                }
            }
            is Result.Failure -> {
                userSessionStore.resolvePendingSession(wasSuccessful = false)
                throw Error.RetrieveUser(result.error)
            }
        }
    }

    /**
     * This is the only path that resolves the pending session as successful, and it needs
     * setupUser to succeed.
     */
    private suspend fun setupLogbookUser(tokenInfo: RocheDiabetesTokenInfo) {
        val setupType = tokenInfo.toSetupType()
        when (val result = setupUser(setupType)) {
            is Result.Success -> {
                userSessionStore.resolvePendingSession(wasSuccessful = true)
            }
            is Result.Failure -> {
                userSessionStore.resolvePendingSession(wasSuccessful = false)
                throw Error.UserSetup(result.error)
            }
        }
    }

    /**
     * Examples: with no stored id, MigratedToRocheDiabetes gives LogIn(migratedToRoche = true) and
     * a null session type gives LogIn(migratedToRoche = false). With a stored id and an
     * Authenticated or InvalidatedAuthentication session, the result is ReAuthentication.
     */
    private fun createNewSessionAuthenticationType(
        storedUserId: String?,
        tokenInfo: RocheDiabetesTokenInfo,
    ): UserSessionStore.AuthenticationType {
        return if (storedUserId == null) {
            when (tokenInfo.tokenSessionType) {
                RocheDiabetesTokenInfo.TokenSessionType.UserSignedUp -> UserSessionStore.AuthenticationType.SignUp
                RocheDiabetesTokenInfo.TokenSessionType.MigratedToRocheDiabetes -> UserSessionStore.AuthenticationType.LogIn(
                    migratedToRoche = true,
                )
                null -> UserSessionStore.AuthenticationType.LogIn(migratedToRoche = false)
            }
        } else {
            // The other two session states raise IllegalStateException through error(), which
            // invoke turns into Result.Failure.
            when (userSessionStore.userSession.value) {
                is UserSession.Authenticated,
                is UserSession.InvalidatedAuthentication -> UserSessionStore.AuthenticationType.ReAuthentication
                is UserSession.Unauthenticated ->
                    error("UserId should not be stored for an Unauthenticated session.")
                is UserSession.PendingAuthentication ->
                    error("this is a weird state >_>. did someone forget to resolve a pending session?")
            }
        }
    }

    /**
     * Only UserSignedUp maps to SIGNUP; a migrated account or a null session type is set up as
     * LOGIN.
     */
    private fun RocheDiabetesTokenInfo.toSetupType(): SetupUserUseCase.Type {
        return when (tokenSessionType) {
            RocheDiabetesTokenInfo.TokenSessionType.UserSignedUp -> SetupUserUseCase.Type.SIGNUP
            RocheDiabetesTokenInfo.TokenSessionType.MigratedToRocheDiabetes -> SetupUserUseCase.Type.LOGIN
            null -> SetupUserUseCase.Type.LOGIN
        }
    }
}
