/*
 * Exchanges an OIDC authorization code for tokens through an unauthenticated HTTP service and maps
 * the response into an AccuChekAccountOIDCTokenInfo. Clinical trial builds add an origin value to
 * the request, and other builds send null. Failures from the call or the mapping come back as a
 * failed Result, while a blank code throws before any request is made.
 */
package com.meldalio.logbook.common.user.usersession.usecase

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AnonymousAccuChekAccountOIDCTokenHttpService
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthenticationOrigin
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.TokenRequest
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.TokenResponse

class RetrieveAccuChekAccountOIDCTokenUseCase(
    private val anonymousAccuChekAccountOIDCTokenHttpService: AnonymousAccuChekAccountOIDCTokenHttpService,
    private val isClinicalTrialBuild: IsClinicalTrialBuildUseCase,
) {
    suspend operator fun invoke(authorizationCode: String): Result<AccuChekAccountOIDCTokenInfo> {
        // Because this check is outside the try, a blank code throws IllegalArgumentException
        // instead of producing a failed Result.
        require(authorizationCode.isNotBlank()) { "authorizationCode cannot be blank" }
        return try {
            val tokenRequest = TokenRequest.Get(authorizationCode)
            val origin = if (isClinicalTrialBuild()) AuthenticationOrigin.ClinicalTrial.serializedName else null
            val response = anonymousAccuChekAccountOIDCTokenHttpService.getToken(
                tokenRequest,
                origin,
            )
            // The three response tokens are passed positionally in the order access, refresh, id.
            Result.success(
                value = AccuChekAccountOIDCTokenInfo(
                    authentication = UserAuthentication.AccuChekAccount(
                        response.accessToken,
                        response.refreshToken,
                        response.idToken,
                    ),
                    tokenSessionType = response.accountEvent.asTokenSessionType(),
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * NONE gives null, CREATED means the user signed up, and MIGRATED means an existing account
     * was migrated.
     */
    private fun TokenResponse.AccountEvent.asTokenSessionType() = when (this) {
        TokenResponse.AccountEvent.NONE -> null
        TokenResponse.AccountEvent.CREATED -> AccuChekAccountOIDCTokenInfo.TokenSessionType.UserSignedUp
        TokenResponse.AccountEvent.MIGRATED -> AccuChekAccountOIDCTokenInfo.TokenSessionType.MigratedToAccuChekAccount
    }
}
