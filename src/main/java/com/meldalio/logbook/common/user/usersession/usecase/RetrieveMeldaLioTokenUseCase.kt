/*
 * Exchanges an email address and password for a token: it builds an authorization header from the
 * credentials, calls the anonymous token service, and packs the returned token and user id into a
 * MeldaLioTokenInfo wrapped in a Result.
 */
package com.meldalio.logbook.common.user.usersession.usecase

import com.meldalio.logbook.common.network.factory.MeldaLioAuthorizationHeaderValueGenerator
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AnonymousMeldaLioTokenHttpService

class RetrieveMeldaLioTokenUseCase(
    private val anonymousMeldaLioTokenHttpService: AnonymousMeldaLioTokenHttpService,
    private val meldaLioAuthorizationHeaderValueGenerator: MeldaLioAuthorizationHeaderValueGenerator,
) {

    suspend operator fun invoke(
        emailAddress: String,
        password: String,
    ): Result<MeldaLioTokenInfo> {
        // Blank arguments throw IllegalArgumentException straight to the caller, because these
        // checks run before runCatching and so never become a failed Result.
        require(emailAddress.isNotBlank()) { "emailAddress cannot be blank" }
        require(password.isNotBlank()) { "password cannot be blank" }
        return runCatching {
            val authorizationHeaderValue =
                meldaLioAuthorizationHeaderValueGenerator.createFromCredentials(emailAddress, password)
            val response = anonymousMeldaLioTokenHttpService.retrieveNewToken(authorizationHeaderValue)
            MeldaLioTokenInfo(
                authentication = UserAuthentication.MeldaLio(response.tokenWrapper.token),
                userId = response.tokenWrapper.userId,
            )
        }
    }
}
