/*
 * Response body whose token sits inside a "registrationToken" object, decoding JSON such as
 * {"registrationToken":{"token":"abc"}}.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationTokenResponse(@SerialName("registrationToken") val content: Content) {
    /**
     * Wraps a bare token string in Content.
     */
    constructor(token: String) : this(Content(token))
    @Serializable
    data class Content(val token: String)
}
