/*
 * Builds a request body holding one email address. The address is nested in Content and serialized
 * under the key emailVerification.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationRequest(
    @SerialName("emailVerification")
    val content: Content,
) {

    constructor(emailAddress: String) : this(
        Content(emailAddress)
    )


    @Serializable
    data class Content(
        val emailAddress: String
    )
}
