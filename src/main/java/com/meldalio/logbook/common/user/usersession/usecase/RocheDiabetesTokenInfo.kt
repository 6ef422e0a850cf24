/*
 * Holds the Roche Diabetes credentials from a token exchange with an optional session type; null
 * means the account event was NONE.
 */
package com.meldalio.logbook.common.user.usersession.usecase

import com.meldalio.logbook.common.user.usersession.UserAuthentication

data class RocheDiabetesTokenInfo(
    val authentication: UserAuthentication.RocheDiabetes,
    val tokenSessionType: TokenSessionType?,
) {

    enum class TokenSessionType {
        MigratedToRocheDiabetes,
        UserSignedUp,
    }
}
