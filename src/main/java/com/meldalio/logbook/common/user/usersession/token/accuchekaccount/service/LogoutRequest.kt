/*
 * Body for the logout call, carrying the token to invalidate.
 */
package com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service

import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequest(
    val token: String,
)
