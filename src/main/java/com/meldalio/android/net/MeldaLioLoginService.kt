/*
 * Wraps an HTTP login API for email verification, registration tokens, password reset, login and
 * sign-up, running each network step on the IO dispatcher. Login and sign-up share one sequence:
 * get a session token from an email and password, store it with the session store, run user setup,
 * then resolve the pending session with true on success or false on failure. Most calls turn an
 * unsuccessful response into an HttpException carrying it, while getResetPasswordVerificationCode
 * and the createUser call in signUp use the returned value directly with no status check.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.EmailVerification
import com.meldalio.android.domain.EmailVerificationWrapper
import com.meldalio.android.domain.PasswordResetRequest
import com.meldalio.android.domain.PasswordResetRequestWrapper
import com.meldalio.android.domain.RegistrationToken
import com.meldalio.android.domain.wrapper.PasswordResetWrapper
import com.meldalio.android.domain.wrapper.UserInputWrapper
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.UserSessionStore.AuthenticationType
import com.meldalio.logbook.common.user.usersession.token.SessionToken
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class MeldaLioLoginService @Inject constructor(
    private val meldaLioLoginHttpService: MeldaLioLoginHttpService,
    private val dispatcherProvider: DispatcherProvider,
    private val retrieveMeldaLioToken: RetrieveMeldaLioTokenUseCase,
    private val userSessionStore: UserSessionStore,
    private val setupUser: SetupUserUseCase
) {

    /**
     * The use case result is unwrapped with getOrThrow, so a failed token retrieval reaches login
     * or signUp as an exception. Only the token inside its authentication is kept.
     */
    private suspend fun getMeldaLioAuthenticationToken(
        email: String,
        password: String
    ): SessionToken {
        return withContext(dispatcherProvider.io) {
            retrieveMeldaLioToken(email, password).getOrThrow().authentication.token
        }
    }

    suspend fun generateVerificationCode(email: String, language: String) {
        val emailVerification = EmailVerification().apply {
            this.emailAddress = email
        }
        val emailVerificationWrapper = EmailVerificationWrapper().apply {
            this.emailVerification = emailVerification
        }
        // The HTTP service answers with an Rx observable: its one response is awaited on the IO
        // dispatcher.
        val response = withContext(dispatcherProvider.io) {
            // A null observable from the service, or a null first item, makes checkNotNull throw
            // IllegalStateException instead of returning a response.
            checkNotNull(
                meldaLioLoginHttpService.generateVerificationCode(
                    emailVerificationWrapper,
                    language
                )?.toBlocking()?.first()
            )
        }
        // On success nothing is returned, and any response body is ignored.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    suspend fun getRegistrationToken(email: String, code: String): RegistrationToken {
        val emailVerification = EmailVerification().apply {
            this.emailAddress = email
            // Unlike generateVerificationCode, the request also carries the code, which the server
            // checks before it issues a token.
            this.code = code
        }
        val emailVerificationWrapper = EmailVerificationWrapper().apply {
            this.emailVerification = emailVerification
        }
        // A non-2xx status becomes an HttpException carrying the response, and the body holds the
        // token.
        val response = withContext(dispatcherProvider.io) {
            checkNotNull(meldaLioLoginHttpService.getRegistrationToken(emailVerificationWrapper)?.toBlocking()?.first())
        }
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // A successful response with a null body still fails here with IllegalStateException.
        return checkNotNull(response.body()).registrationToken
    }

    /**
     * No status check is made here, so whatever the service call returns or throws passes straight
     * to the caller.
     */
    suspend fun getResetPasswordVerificationCode(email: String, resetCode: String): PasswordResetWrapper =
        withContext(dispatcherProvider.io) {
            meldaLioLoginHttpService.getResetPasswordVerificationCode(
                PasswordResetRequestWrapper(PasswordResetRequest(email, resetCode))
            )
        }

    suspend fun login(email: String, password: String): Unit = withContext(dispatcherProvider.io) {
        val token = getMeldaLioAuthenticationToken(email, password)
        val authentication = UserAuthentication.MeldaLio(token)
        // The session is stored as a LogIn with false, and the third argument is true. Its outcome
        // is settled by resolvePendingSession below.
        userSessionStore.storeSession(
            authentication,
            AuthenticationType.LogIn(false),
            true
        )
        // On failure the pending session is resolved with false before the original setup error is
        // rethrown, so the store is settled either way and the caller still sees the cause.
        setupUser(SetupUserUseCase.Type.LOGIN).fold(
            onSuccess = { userSessionStore.resolvePendingSession(true) },
            onFailure = { error ->
                userSessionStore.resolvePendingSession(false)
                throw error
            },
        )
    }

    suspend fun requestResetPasswordEmail(passwordResetWrapper: PasswordResetWrapper): Unit =
        withContext(dispatcherProvider.io) {
            // Any non-2xx status becomes an HttpException; a successful body is discarded.
            val response = meldaLioLoginHttpService.requestResetPasswordEmail(passwordResetWrapper)
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }

    suspend fun setNewPassword(passwordResetWrapper: PasswordResetWrapper): Unit =
        withContext(dispatcherProvider.io) {
            // Same status handling as requestResetPasswordEmail, applied to the new-password
            // request.
            val response = meldaLioLoginHttpService.setNewPassword(passwordResetWrapper)
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }

    suspend fun signUp(inputWrapper: UserInputWrapper): Unit = withContext(dispatcherProvider.io) {
        // The token is requested with the email the server returns for the created user, paired
        // with the password from the caller's input.
        val createdUser = meldaLioLoginHttpService.createUser(inputWrapper).user
        val meldaLioToken = getMeldaLioAuthenticationToken(
            createdUser.emailAddress,
            inputWrapper.userInput.password,
        )
        val authentication = UserAuthentication.MeldaLio(meldaLioToken)
        // This is stored as a SignUp rather than a LogIn, and the rest follows the same order as
        // login.
        userSessionStore.storeSession(
            authentication,
            AuthenticationType.SignUp,
            true
        )
        // Setup runs as SIGNUP, and on failure the session is resolved with false before the error
        // is rethrown, as in login.
        setupUser(SetupUserUseCase.Type.SIGNUP).fold(
            onSuccess = { userSessionStore.resolvePendingSession(true) },
            onFailure = { error ->
                userSessionStore.resolvePendingSession(false)
                throw error
            },
        )
    }
}
