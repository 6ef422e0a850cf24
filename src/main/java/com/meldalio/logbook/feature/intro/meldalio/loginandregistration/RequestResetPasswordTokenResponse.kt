/*
 * Models a JSON body whose "passwordReset" object holds a single token string.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestResetPasswordTokenResponse(
    @SerialName("passwordReset")
    val content: Content,
) {
    /**
     * Wraps a bare token in Content, like the request's two-string constructor.
     */
    constructor(token: String) : this(
        content = Content(token)
    )

    @Serializable
    data class Content(
        val token: String,
    )
}
