/*
 * Serializable body for setting a new password. The email, the new password (sent as password) and
 * the token sit nested under passwordReset.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetNewPasswordRequest(
    @SerialName("passwordReset")
    val content: Content
) {
    /**
     * Like any default, this is emitted only when the Json format encodes default values.
     */
    val appType: String = "COMPANION"

    @Serializable
    data class Content(
        val email: String,
        @SerialName("password")
        val newPassword: String,
        val token: String
    )

    constructor(
        email: String,
        newPassword: String,
        token: String
    ) : this(Content(email, newPassword, token))
}
