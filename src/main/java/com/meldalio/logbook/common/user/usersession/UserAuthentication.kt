/*
 * Models the two kinds of credentials a session can hold: a single token, or a token with refresh
 * and id tokens, each wrapped in SessionToken.
 */
package com.meldalio.logbook.common.user.usersession

import com.meldalio.logbook.common.user.usersession.token.SessionToken
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.AccuChekAccountOIDCToken

sealed class UserAuthentication {

    data class MeldaLio(
        val token: SessionToken
    ) : UserAuthentication() {
        /**
         * Wraps a raw string so callers need not build SessionToken themselves.
         */
        constructor(token: String) : this(SessionToken(token))
    }

    data class AccuChekAccount(
        val token: SessionToken,
        val refreshToken: SessionToken,
        val idToken: SessionToken
    ) : UserAuthentication() {
        /**
         * Copies the three tokens out of the holder in the primary constructor's order.
         */
        constructor(holder: AccuChekAccountOIDCToken) : this(
            holder.token, holder.refreshToken, holder.idToken
        )

        constructor(
            token: String,
            refreshToken: String,
            idToken: String
        ) : this(
            SessionToken(token), SessionToken(refreshToken), SessionToken(idToken)
        )
    }
}
