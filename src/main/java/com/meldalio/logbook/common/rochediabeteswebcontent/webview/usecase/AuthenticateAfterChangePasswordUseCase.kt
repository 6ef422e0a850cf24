/*
 * Re-authenticates a RocheDiabetes user after a password change, running on the IO dispatcher. It
 * checks the code and the current session, then exchanges the authorization code for new
 * authentication. It stores that authentication as a pending login session and requests the user.
 * The pending session is accepted only if the returned user id equals the stored profile's id;
 * otherwise it is rejected. Most failures come back as Result.Failure instead of being thrown.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.getOrThrow
import com.meldalio.logbook.common.legacy.usersettings.RequestUserUseCase
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveRocheDiabetesTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AuthenticateAfterChangePasswordUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val retrieveRocheDiabetesToken: RetrieveRocheDiabetesTokenUseCase,
    private val requestUser: RequestUserUseCase,
    private val userProfileStore: UserProfileStore,
    private val userSessionStore: UserSessionStore,
) {
    suspend operator fun invoke(authorizationCode: String): Result<Unit> =
        withContext(dispatcherProvider.io) {
            // These checks run outside the try. A blank code, a session that is not authenticated,
            // or a session that is not RocheDiabetes throws to the caller instead of returning a
            // Failure.
            require(authorizationCode.isNotBlank()) {
                "authorizationCode cannot be blank"
            }

            val authenticated = userSessionStore.userSession.value as? UserSession.Authenticated
            checkNotNull(authenticated) {
                "Need to be authenticated to change password."
            }

            check(authenticated.authentication is UserAuthentication.RocheDiabetes) {
                "Need to be a RocheDiabetes user to change password."
            }

            try {
                // If this throws, the catch runs before any pending session is stored, so nothing
                // is left to resolve.
                val authentication = retrieveRocheDiabetesToken(authorizationCode).getOrThrow()

                // Once the session is stored, every Result returned by requestUser resolves it:
                // true only when the ids match, false otherwise.
                userSessionStore.storePendingLoginSession(authentication)

                when (val result = requestUser()) {
                    is Result.Success -> {
                        val user = result.value

                        // For example, if the stored profile id differs from the fetched user's
                        // id, the pending session is rejected and NotTheSameUserException reaches
                        // the caller as Result.Failure through the catch.
                        if (user.userId != userProfileStore.userId) {
                            userSessionStore.resolvePendingAuthentication(false)
                            throw NotTheSameUserException()
                        } else {
                            userSessionStore.resolvePendingAuthentication(true)
                            Result.Success(Unit)
                        }
                    }
                    is Result.Failure -> {
                        userSessionStore.resolvePendingAuthentication(false)
                        throw result.error
                    }
                }
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        }
}
