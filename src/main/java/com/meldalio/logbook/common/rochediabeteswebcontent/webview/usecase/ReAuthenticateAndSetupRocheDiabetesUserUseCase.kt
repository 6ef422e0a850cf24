/*
 * Runs a re-login flow on the IO dispatcher. It exchanges an authorization code for a token,
 * stores that token as a re-authenticated session, fetches the user and checks it against the
 * stored profile's user ID, then runs login setup. Errors are returned as Result.Failure rather
 * than thrown.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.getOrThrow
import com.meldalio.logbook.common.legacy.usersettings.RequestUserUseCase
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveRocheDiabetesTokenUseCase
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ReAuthenticateAndSetupRocheDiabetesUserUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val retrieveRocheDiabetesToken: RetrieveRocheDiabetesTokenUseCase,
    private val requestUser: RequestUserUseCase,
    private val setupUser: SetupUserUseCase,
    private val userProfileStore: UserProfileStore,
    private val userSessionStore: UserSessionStore,
) {

    suspend operator fun invoke(authorizationCode: String): Result<Unit> = withContext(dispatcherProvider.io) {
        try {
            val reauthenticationResult = retrieveRocheDiabetesToken(authorizationCode)
            // getOrThrow turns a failed token result into an exception that jumps straight to the
            // catch below, so no session is stored in that case.
            val rocheDiabetesToken = reauthenticationResult.getOrThrow()

            // From here on, each exit path calls resolvePendingReAuthentication once, passing true
            // only after setup succeeds.
            userSessionStore.storeReAuthenticatedSession(userAuthentication = rocheDiabetesToken, isDomainLinked = true)

            val user = when (val userResult = requestUser()) {
                is Result.Success -> userResult.value
                is Result.Failure -> {
                    userSessionStore.resolvePendingReAuthentication(didReAuthSucceed = false)
                    // Rethrown so the catch below returns the original error inside
                    // Result.Failure.
                    throw userResult.error
                }
            }

            // The re-authenticated account must be the one that is currently logged in
            if (user.userId != userProfileStore.userId) {
                userSessionStore.resolvePendingReAuthentication(didReAuthSucceed = false)
                throw NotTheSameUserException()
            }

            // Setup runs with the LOGIN trigger.
            when (val setupResult = setupUser(SetupUserUseCase.On.LOGIN)) {
                is Result.Success -> {
                    userSessionStore.resolvePendingReAuthentication(didReAuthSucceed = true)
                }
                is Result.Failure -> {
                    userSessionStore.resolvePendingReAuthentication(didReAuthSucceed = false)
                    throw setupResult.error
                }
            }

            Result.Success(Unit)
        } catch (e: Throwable) {
            // Also wraps NotTheSameUserException and the errors rethrown above.
            Result.Failure(e)
        }
    }
}
