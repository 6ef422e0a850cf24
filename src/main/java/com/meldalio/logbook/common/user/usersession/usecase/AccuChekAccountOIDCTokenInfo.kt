/*
 * Pairs an AccuChekAccount authentication with an optional session type telling whether the
 * account was just created or migrated, where null means neither.
 */
package com.meldalio.logbook.common.user.usersession.usecase

import com.meldalio.logbook.common.user.usersession.UserAuthentication

data class AccuChekAccountOIDCTokenInfo(
    val authentication: UserAuthentication.AccuChekAccount,
    val tokenSessionType: TokenSessionType?,
) {

    enum class TokenSessionType {
        MigratedToAccuChekAccount,
        UserSignedUp,
    }
}
