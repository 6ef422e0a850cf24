/*
 * Serializable password-reset request body, with the email nested under the passwordReset key.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(
    @SerialName("passwordReset")
    val content: Content
) {
    /**
     * kotlinx.serialization writes this default only when the Json format encodes default values.
     */
    val appType: String = "COMPANION"

    @Serializable
    data class Content(
        val email: String
    )

    constructor(email: String) : this(Content(email))
}
