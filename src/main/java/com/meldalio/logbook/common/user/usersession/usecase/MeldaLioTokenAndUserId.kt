/*
 * Pairs a MeldaLio token with its user id; only code in this module can construct one.
 */
package com.meldalio.logbook.common.user.usersession.usecase

import com.meldalio.logbook.common.user.usersession.UserAuthentication

data class MeldaLioTokenAndUserId internal constructor(
    val authentication: UserAuthentication.MeldaLio,
    val userId: String,
)
