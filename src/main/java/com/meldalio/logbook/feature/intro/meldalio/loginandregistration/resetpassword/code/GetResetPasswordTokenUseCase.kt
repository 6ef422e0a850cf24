/*
 * Exchanges an email and reset code for a password-reset token over the HTTP service, turning
 * every outcome after validation into a sealed Result.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.RequestResetPasswordTokenRequest
import retrofit2.HttpException

internal class GetResetPasswordTokenUseCase(
    private val httpService: MeldaLioIntroHttpService,
) {
    suspend operator fun invoke(
        email: String,
        code: String,
    ): Result {
        // Blank input throws IllegalArgumentException before the try block, so it is never wrapped
        // in Failure.
        require(email.isNotBlank())
        require(code.isNotBlank())

        return try {
            val request = RequestResetPasswordTokenRequest(email, code)
            val response = httpService.requestResetPasswordToken(request)

            when {
                // 401 is checked first and means CodeIncorrect; other non-2xx codes throw
                // HttpException, which the catch turns into Failure.
                response.code() == 401 -> Result.CodeIncorrect
                response.isSuccessful -> {
                    // A success with a null body fails checkNotNull and also ends as Failure.
                    val token = checkNotNull(response.body()).content.token
                    Result.TokenRetrieved(token)
                }
                else -> throw HttpException(response)
            }
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    internal sealed interface Result {
        data object CodeIncorrect : Result
        data class TokenRetrieved(val token: String) : Result
        data class Failure(val error: Throwable) : Result
    }
}
