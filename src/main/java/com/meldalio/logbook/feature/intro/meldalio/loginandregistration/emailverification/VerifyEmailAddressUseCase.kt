/*
 * Trades an email address and verification code for a registration token through the HTTP service,
 * and returns the token as a Result.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.RegistrationTokenRequest
import kotlin.coroutines.cancellation.CancellationException

class VerifyEmailAddressUseCase(
    private val httpService: MeldaLioIntroHttpService
) {

    suspend operator fun invoke(
        emailAddress: String,
        code: String
    ): Result<String> {
        // These checks run outside runCatching, so blank input throws IllegalArgumentException to
        // the caller instead of giving a failed Result.
        require(emailAddress.isNotBlank()) { "emailAddress cannot be blank" }
        require(code.isNotBlank()) { "code cannot be blank" }

        // runCatching also catches CancellationException, so onFailure rethrows it to let
        // coroutine cancellation propagate rather than report it as a failed request.
        return runCatching {
            httpService.getRegistrationToken(
                RegistrationTokenRequest(
                    emailAddress = emailAddress,
                    code = code
                )
            ).content.token
        }.onFailure { if (it is CancellationException) throw it }
    }
}
