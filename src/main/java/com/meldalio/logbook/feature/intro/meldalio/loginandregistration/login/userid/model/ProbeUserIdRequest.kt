/*
 * Email lookup request body, carrying the user id as plain string.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.userid.model

import kotlinx.serialization.Serializable

@Serializable
data class ProbeUserIdRequest(
    val userId: String,
)
