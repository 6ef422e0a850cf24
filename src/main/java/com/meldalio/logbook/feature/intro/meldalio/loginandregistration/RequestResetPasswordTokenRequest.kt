/*
 * Models a JSON body that nests an email and a code inside an object under the "passwordReset"
 * key.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestResetPasswordTokenRequest(
    @SerialName("passwordReset")
    val content: Content,
) {
    /**
     * Wraps the two strings in Content, so callers need not build the nested object themselves.
     */
    constructor(email: String, code: String) : this(
        content = Content(email, code)
    )

    @Serializable
    data class Content(
        val email: String,
        val code: String,
    )
}
