package com.meldalio.logbook.common.legacy.usersettings

/**
 * Wrapper for the users/me body; only the nested user is used.
 */
data class GetUserResponse(
    val user: User
)
