package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationTokenRequest(@SerialName("emailVerification") val content: Content) {
    /**
     * Lets callers pass the two flat strings without building Content themselves.
     */
    constructor(emailAddress: String, code: String) : this(Content(emailAddress, code))
    @Serializable
    data class Content(val emailAddress: String, val code: String)
}
