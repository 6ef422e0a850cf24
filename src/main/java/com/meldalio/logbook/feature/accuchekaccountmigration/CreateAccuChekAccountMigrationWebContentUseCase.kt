/*
 * Produces the web content for account migration by requesting a new token from the authorized
 * token service that expires one hour after the current clock time. The token then gets the "x:"
 * prefix and is Base64-encoded from UTF-8 bytes. For example, a token "abc" becomes "x:abc" and
 * then "eDphYmM=". invoke checks the session first and wraps only the token request in a Result.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isMeldaLioUser
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenHttpService
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.RetrieveNewTokenRequest
import com.meldalio.time.core.CurrentTimeProvider
import java.time.temporal.ChronoUnit
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class CreateAccuChekAccountMigrationWebContentUseCase internal constructor(
    private val authorizedMeldaLioTokenHttpService: AuthorizedMeldaLioTokenHttpService,
    private val currentTimeProvider: CurrentTimeProvider,
    private val userSessionProvider: UserSessionProvider,
) {
    suspend operator fun invoke(): Result<AccuChekAccountWebContent.AccountMigration> {
        // Reads the session once, so the check uses the state at call time.
        val session = userSessionProvider.userSession.value

        // This check throws directly instead of returning a failed Result, so callers must only
        // invoke it for an authenticated meldaLio user.
        if (session !is UserSession.Authenticated || !session.authentication.isMeldaLioUser) {
            throw IllegalStateException("must be an authenticated meldaLio ID user to migrate")
        }

        // runCatching turns any exception from the HTTP call or encoding into a failed Result
        // instead of throwing.
        return runCatching {
            retrieveTemporaryMeldaLioTokenEncoded().let { AccuChekAccountWebContent.AccountMigration(it) }
        }
    }

    @OptIn(ExperimentalEncodingApi::class)
    private suspend fun retrieveTemporaryMeldaLioTokenEncoded(): String =
        authorizedMeldaLioTokenHttpService.retrieveNewToken(
            RetrieveNewTokenRequest(
                RetrieveNewTokenRequest.Input(
                    validToEpochSeconds = currentTimeProvider.getClock().instant().plus(
                        1,
                        ChronoUnit.HOURS,
                    ).epochSecond
                ),
            ),
        )
            .tokenWrapper
            .token
            // Make sure token has prefix "x:" to designate a temporary token
            .let { TOKEN_PREFIX + it }
            .let { Base64.encode(it.toByteArray(Charsets.UTF_8)) }

    companion object {
        const val TOKEN_PREFIX = "x:"
    }
}
