/*
 * Registers a new account and then prepares the signed-in session. invoke builds a create-user
 * request from the credentials, the device language, a tracking token and the accepted consent
 * IDs. It maps 403 and 400 replies to typed failures. After a successful reply it logs in, stores
 * the session, runs sign-up setup and resolves the pending session by the setup outcome. Errors
 * thrown inside the try end as Failure.Other.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword

import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.CreateUserRequest
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService
import com.meldalio.resources.tools.ResourceProvider
import retrofit2.HttpException

internal class SignUpAndSetupUseCase(
    private val httpService: MeldaLioIntroHttpService,
    private val resourceProvider: ResourceProvider,
    private val retrieveMeldaLioToken: RetrieveMeldaLioTokenUseCase,
    private val setupUser: SetupUserUseCase,
    private val userSessionStore: UserSessionStore,
) {

    suspend operator fun invoke(
        email: String,
        password: String,
        consentDocumentIds: List<ConsentDocumentId>,
        registrationToken: String?,
    ): Result {
        // A blank email or password throws IllegalArgumentException before the try, so the caller
        // gets an exception rather than a Result.
        require(email.isNotBlank())
        require(password.isNotBlank())
        return try {
            val language = resourceProvider.locale.language
            val trackingToken = SignUpTrack().getTrackingToken()
            val request =
                CreateUserRequest(
                    email,
                    password,
                    language,
                    registrationToken,
                    trackingToken,
                    consentDocumentIds
                )
            val response = httpService.createUser(request)
            // The 403 and 400 checks come before isSuccessful so these two codes become typed
            // failures; any other non-2xx reply is thrown and caught below.
            when {
                response.code() == 403 -> Result.Failure.UserAlreadyExists

                response.code() == 400 -> Result.Failure.InvalidInput

                !response.isSuccessful -> throw HttpException(response)

                else -> {
                    // Logs in with the same credentials to obtain the authentication; a failed
                    // login rethrows here and ends as Failure.Other.
                    val (authentication) = retrieveMeldaLioToken(email, password).getOrThrow()
                    userSessionStore.storeSession(
                        authentication,
                        UserSessionStore.AuthenticationType.SignUp,
                        true
                    )
                    // The setup error is captured instead of thrown at once, so the pending
                    // session is resolved as false before the error propagates.
                    val setupError = setupUser(SetupUserUseCase.Type.SIGNUP).exceptionOrNull()
                    if (setupError == null) {
                        userSessionStore.resolvePendingSession(true)
                    } else {
                        userSessionStore.resolvePendingSession(false)
                        throw setupError
                    }
                    Result.Success
                }
            }
        } catch (error: Throwable) {
            // Catches Throwable, so HTTP, login, setup and every other error inside the try maps
            // here.
            Result.Failure.Other(error)
        }
    }

    /**
     * Lets callers tell success, the two known rejections and other errors apart.
     */
    sealed interface Result {
        data object Success : Result
        sealed interface Failure : Result {
            data object InvalidInput : Failure
            data object UserAlreadyExists : Failure
            data class Other(val error: Throwable) : Failure
        }
    }

}
