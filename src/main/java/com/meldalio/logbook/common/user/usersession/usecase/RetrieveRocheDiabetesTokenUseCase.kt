/*
 * Exchanges an authorization code for Roche Diabetes access and refresh tokens on the IO
 * dispatcher. It wraps them with an optional session type derived from the account event that the
 * token service reports. Service errors come back as Result.Failure rather than being thrown; a
 * blank code instead escapes as an exception.
 */
package com.meldalio.logbook.common.user.usersession.usecase

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.token.rochediabetes.service.AnonymousRocheDiabetesTokenHttpService
import com.meldalio.logbook.common.user.usersession.token.rochediabetes.service.TokenRequest
import com.meldalio.logbook.common.user.usersession.token.rochediabetes.service.TokenResponse
import com.meldalio.logbook.common.user.usersession.usecase.RocheDiabetesTokenInfo.TokenSessionType
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RetrieveRocheDiabetesTokenUseCase @Inject constructor(
    private val anonymousRocheTokenService: AnonymousRocheDiabetesTokenHttpService,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Maps the service's account event onto a session type. NONE yields null, so the returned info
     * then carries no session type.
     */
    private fun TokenResponse.AccountEvent.asTokenSessionType(): TokenSessionType? {
        return when (this) {
            TokenResponse.AccountEvent.NONE -> null
            TokenResponse.AccountEvent.CREATED -> TokenSessionType.UserSignedUp
            TokenResponse.AccountEvent.MIGRATED -> TokenSessionType.MigratedToRocheDiabetes
        }
    }

    suspend operator fun invoke(authorizationCode: String): Result<RocheDiabetesTokenInfo> =
        withContext(dispatcherProvider.io) {
            // This check sits outside the try, so a blank or whitespace-only code throws
            // IllegalArgumentException to the caller instead of becoming a Result.Failure.
            if (authorizationCode.isBlank()) {
                throw IllegalArgumentException("authorizationCode cannot be blank")
            }
            try {
                val request = TokenRequest.Get(authorizationCode)
                val tokenResponse = anonymousRocheTokenService.getToken(request)

                val authentication = UserAuthentication.RocheDiabetes(
                    accessToken = tokenResponse.accessToken,
                    refreshToken = tokenResponse.refreshToken,
                )
                // For example, a CREATED event yields UserSignedUp and MIGRATED yields
                // MigratedToRocheDiabetes.
                val tokenSessionType = tokenResponse.accountEvent.asTokenSessionType()

                Result.Success(
                    RocheDiabetesTokenInfo(
                        authentication = authentication,
                        tokenSessionType = tokenSessionType
                    )
                )
            } catch (t: Throwable) {
                // Any Throwable raised by the request or while building the result is returned as
                // a failure value.
                Result.Failure(t)
            }
        }
}
