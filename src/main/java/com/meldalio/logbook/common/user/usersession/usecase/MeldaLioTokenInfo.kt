package com.meldalio.logbook.common.user.usersession.usecase

import com.meldalio.logbook.common.user.usersession.UserAuthentication

/**
 * Carries a meldaLio authentication together with a user id.
 */
data class MeldaLioTokenInfo(
    val authentication: UserAuthentication.MeldaLio,
    val userId: String,
)
