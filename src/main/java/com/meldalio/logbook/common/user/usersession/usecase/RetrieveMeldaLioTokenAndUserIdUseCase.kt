/*
 * Exchanges an email address and password for a MeldaLio token and user id on the IO dispatcher.
 * The credentials are turned into an authorization header value, and the anonymous token service
 * is called with it. The response's token wrapper is then split into a MeldaLioTokenAndUserId. Any
 * exception from building the header or making the call is returned as Result.Failure rather than
 * thrown.
 */
package com.meldalio.logbook.common.user.usersession.usecase

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.network.factory.MeldaLioAuthorizationHeaderValueGenerator
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AnonymousMeldaLioTokenHttpService
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RetrieveMeldaLioTokenAndUserIdUseCase @Inject internal constructor(
    private val anonymousMeldaLioTokenHttpService: AnonymousMeldaLioTokenHttpService,
    private val dispatcherProvider: DispatcherProvider,
    private val meldaLioAuthorizationHeaderValueGenerator: MeldaLioAuthorizationHeaderValueGenerator,
) {

    suspend operator fun invoke(emailAddress: String, password: String): Result<MeldaLioTokenAndUserId> =
        withContext(dispatcherProvider.io) {
            // These checks run before the try, so a blank argument throws IllegalArgumentException
            // to the caller instead of becoming a Failure.
            require(emailAddress.isNotBlank()) { "emailAddress cannot be blank" }
            require(password.isNotBlank()) { "password cannot be blank" }
            return@withContext try {
                val authorizationHeaderValue = meldaLioAuthorizationHeaderValueGenerator.createFromCredentials(
                    userName = emailAddress,
                    password = password,
                )
                val newTokenResponse = anonymousMeldaLioTokenHttpService.retrieveNewToken(
                    credentials = authorizationHeaderValue,
                )
                // Token and userId both come from the same tokenWrapper, so they always belong to
                // one response.
                Result.Success(
                    MeldaLioTokenAndUserId(
                        authentication = UserAuthentication.MeldaLio(token = newTokenResponse.tokenWrapper.token),
                        userId = newTokenResponse.tokenWrapper.userId,
                    )
                )
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        }
}
