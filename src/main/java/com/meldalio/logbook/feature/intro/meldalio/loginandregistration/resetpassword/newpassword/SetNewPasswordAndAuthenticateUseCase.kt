/*
 * Changes a user's password through the intro HTTP service and then signs the user in, turning
 * every error thrown along the way into a sealed Result. Blank arguments are rejected before any
 * request. The request and the login run inside one runCatching block, and the error it catches is
 * then mapped by HTTP status code.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.SetNewPasswordRequest
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginAndSetupUserUseCase
import retrofit2.HttpException

internal class SetNewPasswordAndAuthenticateUseCase(
    private val httpService: MeldaLioIntroHttpService,
    private val loginAndSetupUser: LoginAndSetupUserUseCase,
) {
    sealed interface Result {
        data object Success : Result
        sealed interface Failure : Result {
            data class Other(val error: Throwable): Failure
            data object UserNotRegistered: Failure
            data object InvalidPasswordSupplied: Failure
        }
    }

    suspend operator fun invoke(email: String, currentPassword: String, newPassword: String): Result {
        // These checks run before runCatching, so a blank argument throws IllegalArgumentException
        // to the caller instead of becoming a Failure.
        require(email.isNotBlank())
        require(currentPassword.isNotBlank())
        require(newPassword.isNotBlank())

        val error = runCatching {
            val nonce = SetNewPasswordRequest(email, currentPassword, newPassword)
            val resetPasswordResponse = httpService.setNewPassword(nonce)
            // Throwing here stops the login from running and sends the response's status code into
            // the mapping below.
            if (!resetPasswordResponse.isSuccessful) {
                throw HttpException(resetPasswordResponse)
            }

            loginAndSetupUser(
                email = email,
                password = currentPassword,
            ).getOrThrow()
        }.exceptionOrNull()

        return when {
            error == null -> Result.Success
            // If the login step throws an HttpException, it is mapped the same way, so a 403 from
            // either call yields UserNotRegistered.
            error is HttpException -> when (error.code()) {
                400 -> Result.Failure.InvalidPasswordSupplied
                403 -> Result.Failure.UserNotRegistered
                else -> Result.Failure.Other(error)
            }
            else -> Result.Failure.Other(error)
        }
    }
}
