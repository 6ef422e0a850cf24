/*
 * Asks the HTTP service to generate an email verification code for an address, sending the
 * language of the resource provider's locale, and reports the outcome as a Result instead of
 * throwing.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.EmailVerificationRequest
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService
import com.meldalio.resources.tools.ResourceProvider
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class SendEmailVerificationCodeUseCase(
    private val httpService: MeldaLioIntroHttpService,
    private val resourceProvider: ResourceProvider,
) {

    suspend operator fun invoke(emailAddress: String): Result<Unit> {
        // A blank address throws IllegalArgumentException before runCatching, so the caller gets
        // an exception rather than a failed Result.
        require(emailAddress.isNotBlank()) { "emailAddress cannot be blank" }

        // Failures become a failed Result, but a CancellationException is rethrown from onFailure
        // so that coroutine cancellation still propagates.
        return runCatching {
            val request = EmailVerificationRequest(emailAddress)
            val language = resourceProvider.locale.language
            val response = httpService.generateEmailVerificationCode(language, request)

            // A response that is not successful is turned into an HttpException, so it ends up as
            // a failure in the Result.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }.onFailure { if (it is CancellationException) throw it }
    }
}
