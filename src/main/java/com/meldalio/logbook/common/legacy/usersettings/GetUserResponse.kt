/*
 * Serializable wrapper holding the single user object the user endpoint returns.
 */
package com.meldalio.logbook.common.legacy.usersettings

import com.meldalio.logbook.common.legacy.userstore.User
import kotlinx.serialization.Serializable

@Serializable
data class GetUserResponse(
    val user: User
)
