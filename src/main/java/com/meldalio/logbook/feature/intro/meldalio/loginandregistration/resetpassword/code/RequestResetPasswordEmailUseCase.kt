/*
 * Requests a password-reset email and turns each outcome into a Result value: 403 and 501 get
 * their own cases, and other failed statuses or thrown errors become Failure.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ResetPasswordRequest
import retrofit2.HttpException

class RequestResetPasswordEmailUseCase(
    private val httpService: MeldaLioIntroHttpService,
) {
    suspend operator fun invoke(emailAddress: String): Result {
        // Runs outside the try, so a blank address throws to the caller rather than becoming
        // Failure.
        require(emailAddress.isNotBlank())

        return try {
            val response = httpService.requestResetPasswordEmail(ResetPasswordRequest(emailAddress))
            when {
                response.code() == 403 -> Result.UserNotRegistered
                response.code() == 501 -> Result.ResetNotSupported
                // Example: a 404 reaches this branch, and the thrown HttpException is caught below
                // as Failure.
                !response.isSuccessful -> throw HttpException(response)
                else -> Result.EmailSent
            }
        } catch (error: Throwable) {
            Result.Failure(error)
        }
    }

    sealed interface Result {
        data object EmailSent : Result
        data object UserNotRegistered : Result
        data object ResetNotSupported : Result
        data class Failure(val error: Throwable) : Result
    }
}
