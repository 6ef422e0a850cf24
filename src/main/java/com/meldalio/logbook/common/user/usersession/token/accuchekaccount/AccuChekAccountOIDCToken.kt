/*
 * Bundles the access, refresh and ID tokens, each a SessionToken, as one value.
 */
package com.meldalio.logbook.common.user.usersession.token.accuchekaccount

import com.meldalio.logbook.common.user.usersession.token.SessionToken

data class AccuChekAccountOIDCToken(
    val token: SessionToken,
    val refreshToken: SessionToken,
    val idToken: SessionToken,
)
